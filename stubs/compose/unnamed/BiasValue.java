package unnamed;

/** Stand-in for Compose UI's BiasAlignment.Horizontal: a horizontal alignment by bias, -1 start to 1 end. */
public final class BiasValue {
    public final float bias;

    public BiasValue(float bias) {
        this.bias = bias;
    }
}
