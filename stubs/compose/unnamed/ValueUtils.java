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

    /** A text field's label: a Text of the label with its modifier and the theme's style. */
    public static void LabeledTextField(String text, Modifier modifier, Object style, Object composer, int changed, int defaults) {
        TextKt.Text(text, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }
}
