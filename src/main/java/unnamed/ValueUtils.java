package unnamed;

/**
 * Helpers that the screens call under one name: the state factories hand on to Compose's
 * (StateFactory); a text style's defaults are resolved as Compose's TextStyle does.
 */
public final class ValueUtils {
    private ValueUtils() {
    }

    public static BooleanState mutableState(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static BooleanState mutableStateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static BooleanState createMutableState(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static BooleanState rememberMutableState(Object value, Object composer) {
        return StateFactory.rememberUpdatedState(value, (Composer) composer);
    }

    /** Compose's TextStyle.resolveDefaults: an unspecified font size becomes the default 14 sp. */
    public static TextStyleSpec resolveDefaults(TextStyleSpec style, LayoutDirection direction) {
        return (style.fontSize & 0xff00000000L) != 0 ? style : new TextStyleSpec(ComposeSupport.sp(14));
    }
}
