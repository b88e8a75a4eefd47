package unnamed;

/**
 * Compose animation's two-value animation vector.
 */
public final class gb {
    public float a;
    public float b;

    public gb(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
