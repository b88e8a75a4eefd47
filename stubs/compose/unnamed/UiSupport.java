package unnamed;

import android.content.res.Configuration;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a library facade of R8's: Kotlin's radix check, Compose foundation's
 * isSystemInDarkTheme (the night bit of the context's configuration) and the text button.
 */
public final class UiSupport {
    private UiSupport() {
    }

    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    public static boolean isDarkTheme(Object composer) {
        int uiMode = ((Composer) composer).context.getResources().getConfiguration().uiMode;
        return (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static void button(String label, Function0 onClick, Modifier modifier, boolean enabled, float minWidth,
            float minHeight, float cornerRadius, Object colors, Object insideMargin, Object textStyle, Object composer,
            int changed, int defaults) {
        Buttons.button(label, onClick, modifier, enabled, minWidth, minHeight, cornerRadius, colors, insideMargin,
                textStyle, composer, changed, defaults);
    }
}
