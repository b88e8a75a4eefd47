package unnamed;

/**
 * Stand-in for the library's popup position helpers: a position with start and end resolved by the
 * layout direction (in right-to-left, start is the right side: the odd ordinal), and two floats
 * packed in a long (x's bits high, y's low; InlineDensity.pack).
 */
public final class PositionHelpers {
    private PositionHelpers() {
    }

    public static PopupPosition resolve(PopupPosition position, LayoutDirection direction) {
        return direction == LayoutDirection.Rtl ? PopupPosition.values()[position.ordinal() ^ 1] : position;
    }

    public static long packFloats(float x, float y) {
        return InlineDensity.pack(x, y);
    }
}
