package unnamed;

/**
 * Stand-in for Compose animation's CubicBezierEasing: a cubic Bezier curve from (0, 0) to (1, 1)
 * through the control points (a, b) and (c, d).
 */
public final class BezierEasing implements Easing {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public BezierEasing(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
