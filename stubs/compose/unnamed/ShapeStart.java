package unnamed;

/**
 * Stand-in for Compose graphics' PathNode.MoveTo: starts a new contour at (x, y).
 */
public final class ShapeStart extends PathCommand {
    public final float x;
    public final float y;

    public ShapeStart(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
