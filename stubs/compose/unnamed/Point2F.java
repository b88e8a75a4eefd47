package unnamed;

/** Stand-in for Compose UI's colour-space white point: x and y chromaticities. */
public final class Point2F {
    public final float x;
    public final float y;

    public Point2F(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The white point in XYZ, with Y 1. */
    public float[] toXyz() {
        return new float[]{x / y, 1.0F, (1.0F - x - y) / y};
    }
}
