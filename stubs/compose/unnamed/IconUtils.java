package unnamed;

/**
 * Stand-in for the library's text button under the names some screens call it by (a label,
 * onClick, modifier, enabled, sizes and colours; see Buttons), with the restart entries of
 * composables whose bodies are not in this tree, and Compose geometry's float formatting.
 */
public final class IconUtils {
    /** Kotlin's radix check (a radix outside 2..36 throws). */
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    public static void drawIcon(String label, kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled,
            float minWidth, float minHeight, float cornerRadius, Object colors, Object insideMargin, Object textStyle,
            Object composer, int changed, int defaults) {
        Buttons.button(label, onClick, modifier, enabled, minWidth, minHeight, cornerRadius, colors, insideMargin,
                textStyle, composer, changed, defaults);
    }

    public static void clickableItem(String label, kotlin.jvm.functions.Function0 onClick, Modifier modifier,
            boolean enabled, float minWidth, float minHeight, float cornerRadius, Object colors, Object insideMargin,
            Object textStyle, Object composer, int changed, int defaults) {
        drawIcon(label, onClick, modifier, enabled, minWidth, minHeight, cornerRadius, colors, insideMargin, textStyle,
                composer, changed, defaults);
    }

    public static void renderIcon(String label, kotlin.jvm.functions.Function0 onClick, Modifier modifier,
            boolean enabled, float minWidth, float minHeight, float cornerRadius, Object colors, Object insideMargin,
            Object textStyle, Object composer, int changed, int defaults) {
        drawIcon(label, onClick, modifier, enabled, minWidth, minHeight, cornerRadius, colors, insideMargin, textStyle,
                composer, changed, defaults);
    }

    /** An icon of the given spec with its icon and tint producers; no body of it is known. */
    public static void renderIcon(Object spec, kotlin.jvm.functions.Function0 icon, kotlin.jvm.functions.Function0 tint,
            Composer composer, int changed) {
    }

    /** A composable of one string; no body of it is known. */
    public static void show(int changed, Object composer, String text) {
    }

    /** Compose geometry's toStringAsFixed(1): the float rounded half up to one decimal. */
    public static String formatFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        float shifted = value * 10.0f;
        int rounded = shifted - (int) shifted >= 0.5f ? (int) shifted + 1 : (int) shifted;
        return String.valueOf(rounded / 10.0f);
    }

    /** MutableInteractionSource(): a fresh interaction source. */
    public static SuspendingEmitter createDefaultIcon() {
        return new SuspendingEmitter();
    }

    /** The UI library's icon button: a "Button" node with the click, its icon inside. */
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean a2, boolean a3, long a4, float a5,
            float a6, float a7, kotlin.jvm.functions.Function2 icon, Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        LayoutNode node = c.startWidget("Button");
        node.onClick = onClick;
        icon.invoke(c, 0);
        c.endNode();
    }
}
