package unnamed;

/**
 * Stand-in for Compose graphics' PathNode.QuadTo and PathNode.CurveTo: a curve through one or two
 * control points to its end point (the last two coordinates).
 */
public final class ShapeCurve extends PathCommand {
    public final float[] points;

    public ShapeCurve(float x1, float y1, float x2, float y2) {
        points = new float[] {x1, y1, x2, y2};
    }

    public ShapeCurve(float x1, float y1, float x2, float y2, float x3, float y3) {
        points = new float[] {x1, y1, x2, y2, x3, y3};
    }
}
