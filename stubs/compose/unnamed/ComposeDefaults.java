package unnamed;

/**
 * Compose defaults that the screens read under this facade's names: the column and row
 * arrangements (which only keep their spacing, as nothing is laid out), the rectangle shape, a tween
 * and an infinitely repeated animation, each handed on to its stand-in.
 */
public final class ComposeDefaults {
    public static final HorizontalArrangement COLUMN_ARRANGEMENT = ComposeHelpers.TOP;
    public static final HorizontalArrangement ROW_ARRANGEMENT = ComposeHelpers.START_ARRANGEMENT;
    public static final RectShape RECTANGLE_SHAPE = RectShape.DEFAULT;

    private ComposeDefaults() {
    }

    public static Spacing spacedBy(float space) {
        return ComposeHelpers2.spacedBy(space);
    }

    public static TweenSpec tween(int durationMillis, Easing easing, int mask) {
        return TweenSpec.tween(durationMillis, easing, mask);
    }

    public static RepeatSettings infiniteRepeatable(FiniteAnimationSpec animation, long initialStartOffset,
            int mask) {
        return new RepeatSettings(animation, initialStartOffset);
    }
}
