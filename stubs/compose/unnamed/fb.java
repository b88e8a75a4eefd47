package unnamed;

/**
 * Compose animation's one-value animation vector.
 */
public final class fb {
    public float a;

    public fb(float a) {
        this.a = a;
    }
}
