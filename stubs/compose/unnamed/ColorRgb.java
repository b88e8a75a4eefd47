package unnamed;

/**
 * Compose graphics' ColorSpace.Rgb: an RGB colour space with its primaries, white
 * point, RGB to XYZ matrix and its inverse, transfer functions and value range.
 */
public final class ColorRgb extends kp {
    public final String name;
    public final float[] primaries;
    public final Point2F whitePoint;
    public final float[] transform;
    public final float[] inverseTransform;
    public final Object oetf;
    public final Object eotf;
    public final float minValue;
    public final float maxValue;
    public final Object transferParameters;

    public ColorRgb(String name, float[] primaries, Point2F whitePoint, float[] transform, Object oetf, Object eotf,
            float minValue, float maxValue, Object transferParameters, int id) {
        this.a = name;
        this.c = id;
        this.model = 12884901888L;
        this.name = name;
        this.primaries = primaries;
        this.whitePoint = whitePoint;
        this.transform = transform;
        // A null transform leaves the inverse null, whereas Compose's Rgb computes the transform
        // from the primaries and white point.
        this.inverseTransform = transform == null ? null : invert(transform);
        this.oetf = oetf;
        this.eotf = eotf;
        // Unlike Compose's Rgb, this stub does not reject a minValue that is not below maxValue.
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.transferParameters = transferParameters;
    }

    /** The inverse of a column-major 3x3 matrix. */
    private static float[] invert(float[] m) {
        float a = m[0], b = m[3], c = m[6], d = m[1], e = m[4], f = m[7], g = m[2], h = m[5], i = m[8];
        float x = e * i - f * h, y = f * g - d * i, z = d * h - e * g;
        float det = a * x + b * y + c * z;
        return new float[] {x / det, y / det, z / det, (c * h - b * i) / det, (a * i - c * g) / det,
                (b * g - a * h) / det, (b * f - c * e) / det, (c * d - a * f) / det, (a * e - b * d) / det};
    }
}
