package unnamed;

/**
 * Stand-in for the library's popup alignment: the side of its anchor a popup opens at, at the start
 * or the end, level with the anchor, above it or below it. PositionHelpers resolves start and end
 * by the layout direction.
 */
public enum PopupPosition {
    Start, End, TopStart, TopEnd, BottomStart, BottomEnd
}
