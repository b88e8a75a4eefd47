package unnamed;

/**
 * Compose's Box placement.
 */
public final class LayoutHelpers {
    /** A coordinator's layout coordinates: itself. */
    public static TransformSource coordinatesOf(WrappedCoordinates coordinator) {
        return coordinator;
    }

    /**
     * Places a box child in the box of boxWidth by boxHeight, aligned by its own BoxChildData when it
     * has one, else by the box's alignment.
     */
    public static void placeChild(ArrayCopier scope, ArrayWindow placeable, MeasurableChild measurable, LayoutDirection layoutDirection,
            int boxWidth, int boxHeight, Alignment alignment) {
        Object parentData = measurable.getParentData();
        Alignment childAlignment = parentData instanceof BoxChildData ? ((BoxChildData) parentData).alignment : alignment;
        long position = childAlignment.align(((long) placeable.width << 32) | (placeable.height & 0xffffffffL),
                ((long) boxWidth << 32) | (boxHeight & 0xffffffffL), layoutDirection);
        ArrayCopier.place(scope, placeable, (int) (position >> 32), (int) position);
    }
}
