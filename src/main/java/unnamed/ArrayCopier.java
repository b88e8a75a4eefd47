package unnamed;

/**
 * Compose's Placeable.PlacementScope: the receiver of a layout's placement block.
 */
public abstract class ArrayCopier {
    /** Places the child with its top-left corner at x, y of the parent. */
    public static void place(ArrayCopier scope, ArrayWindow placeable, int x, int y) {
        placeable.placeAt(((long) x << 32) | (y & 0xffffffffL), 0.0f, null);
    }
}
