package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Compose foundation's BasicTextField (value as a String): a "TextField" node with
 * the value and onValueChange as its text handler. The decoration box is composed inside it (its
 * placeholder or label become children); the inner field it is handed is the node itself.
 */
public final class TextFields {
    private TextFields() {
    }

    public static void basicTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled,
            Object textStyle, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object visualTransformation, Object onTextLayout, Object interactionSource,
            Object cursorBrush, Function3 decorationBox, Object composer, int changed, int changed1, int defaults) {
        if ((defaults & 8) != 0) enabled = true;
        Composer c = (Composer) composer;
        LayoutNode node = c.startWidget("TextField");
        node.text = value;
        node.enabled = enabled;
        node.onTextChange = onValueChange;
        node.setModifier(modifier);
        if (decorationBox != null) {
            decorationBox.invoke((BiAction) (innerComposer, innerChanged) -> Unit.INSTANCE, c, 0);
        }
        c.endNode();
    }
}
