package unnamed;

/**
 * Stand-in for Compose graphics' PathNode.LineTo: a straight line to (x, y).
 */
public final class ShapeSegment extends PathCommand {
    public final float x;
    public final float y;

    public ShapeSegment(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
