package unnamed;

/** Stand-in for a holder of the library's whose value is read (an event, a position provider). */
public interface ValueHolder {
    Object getValue();

    /** As a popup's position provider: the popup's offset in the window (none here, nothing is placed). */
    default long computeOffset(PixelRect anchor, PixelRect window, LayoutDirection direction, long popupSize, PixelRect padding, Object position) {
        return 0L;
    }
}
