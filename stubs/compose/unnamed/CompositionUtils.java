package unnamed;

import android.view.View;
import android.view.ViewParent;

/**
 * Stand-in for Compose functions that the screens call under this facade's names: Text hands on to
 * TextKt.
 */
public final class CompositionUtils {
    private CompositionUtils() {
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        TextKt.Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static ViewParent parentOf(View view) {
        return view.getParent();
    }

    /** Compose material's Text as the Quick Access section calls it. */
    public static void StyledText(String text, ModifierChain modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, Object composer, int changed, int changed1, int defaults) {
        TextKt.Text(text, (Modifier) modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
