package unnamed;

/**
 * Stand-in for Compose graphics' PathNode.Close: closes the current contour. One instance, under
 * the names its callers read.
 */
public final class ShapeClose extends PathCommand {
    public static final ShapeClose CLOSE = new ShapeClose();
    public static final ShapeClose INSTANCE = CLOSE;
    public static final ShapeClose instance = CLOSE;
}
