package unnamed;

/**
 * Compose pieces that the screens read under this facade's names: arrangements (which only keep
 * their spacing, as nothing is laid out), the rectangle shape, tweens and a layer block, each
 * handed on to its stand-in.
 */
public final class ComposeHelpers2 {
    /** A new signal for an interceptor step (see CompletionSignal). */
    public static CompletionSignal newSignal() {
        return new CompletionSignal();
    }

    public static final HorizontalArrangement topArrangement = ComposeHelpers.TOP;
    public static final HorizontalArrangement centerArrangement = new HorizontalArrangement(0.0F);
    public static final HorizontalArrangement evenArrangement = new HorizontalArrangement(0.0F);
    public static final HorizontalArrangement defaultBorder = ComposeHelpers.TOP;
    public static final RectShape rectangle = RectShape.DEFAULT;
    public static final RectShape DEFAULT_SOURCE = RectShape.DEFAULT;

    private ComposeHelpers2() {
    }

    /** A composable that only ProtocolLambda's kind 8 replays, a kind no code creates: it shows nothing. */
    public static void t(Integer value, int tone, Action onSelect, ah0 composer, int changed) {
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

    /**
     * The main screen's route stack: each slot from start until end whose animation shows a page
     * composes that slot's route with the page content, over the tabs, in its own group.
     */
    public static void subcompose(int start, int end, java.util.List routes, java.util.List animations, Producer backHandler,
            ComposableLambdaImpl page, Object composer, int changed) {
        Composer c = (Composer) composer;
        for (int slot = start; slot < end && slot < routes.size(); slot++) {
            Object route = routes.get(slot);
            c.startReplaceGroup(slot);
            if (route != null && ((AnimationEntry) animations.get(slot)).isVisible()) page.invoke(route, c, 0);
            c.endReplaceGroup();
        }
    }
}
