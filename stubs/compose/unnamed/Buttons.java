package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the library's text button (a label, onClick, modifier, enabled, its sizes and
 * colours): a "Button" node with the label as its text.
 */
public final class Buttons {
    private Buttons() {
    }

    public static void button(String label, Function0 onClick, Modifier modifier, boolean enabled, float minWidth,
            float minHeight, float cornerRadius, Object colors, Object insideMargin, Object textStyle, Object composer,
            int changed, int defaults) {
        if ((defaults & 8) != 0) enabled = true;
        Composer c = (Composer) composer;
        LayoutNode node = c.startWidget("Button");
        node.text = label;
        node.onClick = onClick;
        node.enabled = enabled;
        node.setModifier(modifier);
        c.endNode();
    }
}
