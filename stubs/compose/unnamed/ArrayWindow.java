package unnamed;

/**
 * Compose's Placeable: a measured child, width by height, that its parent's placement puts at an
 * offset.
 */
public abstract class ArrayWindow {
    public int width;
    public int height;

    /** Puts the child at position (IntOffset: x in the high 32 bits, y in the low), drawn at zIndex. */
    protected abstract void placeAt(long position, float zIndex, Action layerBlock);

    /** placeAt under the name some callers give it. */
    public final void layout(long position, float zIndex, Action layerBlock) {
        placeAt(position, zIndex, layerBlock);
    }
}
