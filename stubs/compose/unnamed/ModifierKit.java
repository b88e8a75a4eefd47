package unnamed;

/**
 * Compose foundation's background and vertical scroll under the names some screens call them by:
 * the background only paints, so it returns the chain; scrolling is ComposeUtils'.
 */
public final class ModifierKit {
    private ModifierKit() {
    }

    public static Modifier background(Modifier modifier, long color, Object shape) {
        return modifier;
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return ComposeUtils.verticalScroll(modifier, state);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return ComposeUtils.rememberScrollState(composer);
    }
}
