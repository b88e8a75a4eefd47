package unnamed;

/**
 * Stand-in for an easing the code writes as a lambda; kind tells which one.
 */
public final class EasingCurve implements Easing {
    public final byte kind;

    public EasingCurve(byte kind) {
        this.kind = kind;
    }
}
