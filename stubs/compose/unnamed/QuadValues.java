package unnamed;

/** Stand-in for Material color utilities' ContrastCurve: the contrast ratio wanted at low, normal, medium and high contrast. */
public final class QuadValues {
    public final double low;
    public final double normal;
    public final double medium;
    public final double high;

    public QuadValues(double low, double normal, double medium, double high) {
        this.low = low;
        this.normal = normal;
        this.medium = medium;
        this.high = high;
    }
}
