package unnamed;

/**
 * Compose pieces that the screens read under this facade's names: arrangements (which only keep
 * their spacing, as nothing is laid out), the rectangle shape, tweens and a layer block, each
 * handed on to its stand-in.
 */
public final class ComposeHelpers2 {
    public static final HorizontalArrangement topArrangement = ComposeHelpers.TOP;
    public static final HorizontalArrangement centerArrangement = new HorizontalArrangement(0.0F);
    public static final HorizontalArrangement evenArrangement = new HorizontalArrangement(0.0F);
    public static final HorizontalArrangement defaultBorder = ComposeHelpers.TOP;
    public static final RectShape rectangle = RectShape.DEFAULT;
    public static final RectShape DEFAULT_SOURCE = RectShape.DEFAULT;

    private ComposeHelpers2() {
    }

    public static Spacing spacedBy(float space) {
        return new Spacing(space);
    }

    public static Spacing spacing(float space) {
        return spacedBy(space);
    }

    public static Spacing rememberScrollFlingBehavior(float space) {
        return spacedBy(space);
    }

    public static TweenSpec tween(int durationMillis, Easing easing, int mask) {
        return TweenSpec.tween(durationMillis, easing, mask);
    }

    public static TweenSpec createTweenSpec(int durationMillis, Easing easing, int mask) {
        return TweenSpec.tween(durationMillis, easing, mask);
    }

    /** graphicsLayer(block): the block is kept on its element; nothing is drawn. */
    public static Modifier withLayer(Modifier modifier, Action block) {
        BlockElement element = new BlockElement();
        element.block = block;
        return modifier.then(element);
    }
}
