package unnamed;

/**
 * Stand-in for the default-value factories of composition locals, picked by kind (resolve gives
 * the value); the tree holds none of their bodies, so each gives null.
 */
public final class ColorSeed implements Producer {
    public final byte kind;

    public ColorSeed(byte kind) {
        this.kind = kind;
    }

    public Object resolve() {
        return invoke();
    }

    @Override
    public Object invoke() {
        return null;
    }
}
