package unnamed;

/**
 * Stand-in for Compose UI's LayoutCoordinates as the text and clip helpers read them: the parent,
 * the size (width in the high 32 bits, height in the low), whether they are attached, a child's
 * bounds in them, and the mapping to and from the window.
 */
public interface TransformSource {
    TransformSource parentCoordinates();

    long size();

    boolean isAttached();

    RectF2 localBoundingBoxOf(TransformSource child, boolean clipBounds);

    long localToWindow(long position);

    long windowToLocal(long position);
}
