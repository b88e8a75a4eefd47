package unnamed;

/** Stand-in for Compose UI's BiasAlignment.Vertical: a row child's place by bias, -1 top, 0 centre, 1 bottom. */
public final class VerticalBias implements VerticalAlign, VerticalAlignment {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }
}
