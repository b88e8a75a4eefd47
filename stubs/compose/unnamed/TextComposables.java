package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the library's text composables under R8's facade: text() is material3's Text, and
 * dialog() the alert dialog with a title, an optional summary and its buttons as content. A shown
 * dialog is a "Dialog" node (its title, onDismiss) holding its summary and content; a hidden one
 * emits nothing.
 */
public final class TextComposables {
    private TextComposables() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        TextKt.Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void dialog(boolean visible, Modifier modifier, String title, long titleColor, String summary,
            long summaryColor, long backgroundColor, boolean enableWindowDim, Function0 onDismiss, Object outsideMargin,
            long insideMargin, long defaultInsets, boolean b1, boolean b2, float f, Function2 content, Object composer,
            int changed, int defaults) {
        if (!visible) return;
        Composer c = (Composer) composer;
        LayoutNode node = c.startWidget("Dialog");
        node.text = title;
        node.onDismiss = onDismiss;
        node.setModifier(modifier);
        if (summary != null) {
            TextKt.Text(summary, null, summaryColor, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, c, 0, 0, 0);
        }
        content.invoke(c, 0);
        c.endNode();
    }
}
