package unnamed;

/**
 * Plain mutable fields. Nothing here checks them or keeps them consistent with each other.
 */
public final class GestureSample {
    public Point2D origin;
    public double y;
    public double dx;
    public double dy;
    public double time;
    public double x;
}
