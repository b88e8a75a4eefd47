package unnamed;

/**
 * Compose's Placeable.PlacementScope: the receiver of a layout's placement block.
 */
public abstract class ArrayCopier {
    /** Places the child with its top-left corner at x, y of the parent. */
    public static void place(ArrayCopier scope, ArrayWindow placeable, int x, int y) {
        placeable.placeAt(((long) x << 32) | (y & 0xffffffffL), 0.0f, null);
    }

    /** placeWithLayer: places the child at x, y with its layer block; defaults & 4 keeps zIndex 0. */
    public static void copy(ArrayCopier scope, ArrayWindow placeable, int x, int y, Action layerBlock, int defaults) {
        placeable.placeAt(((long) x << 32) | (y & 0xffffffffL), 0.0f, layerBlock);
    }

    /** Compose's frame-of-reference bookkeeping for a child about to be placed; nothing moves here. */
    public void bindWindow(ArrayWindow placeable) {
    }
}
