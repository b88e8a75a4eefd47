package unnamed;

/**
 * Stand-in for Compose graphics' PathNode.HorizontalTo: a horizontal line to x.
 */
public final class ShapeHalf extends PathCommand {
    public final float x;

    public ShapeHalf(float x) {
        this.x = x;
    }
}
