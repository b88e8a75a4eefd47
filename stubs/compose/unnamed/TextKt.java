package unnamed;

/**
 * Stand-in for Compose material3's Text (TextKt.Text): a "Text" node with its string and modifier.
 * Colour, size, weight, alignment and line limits only style the text and are kept out.
 */
public final class TextKt {
    private TextKt() {
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Object composer, int changed, int changed1, int defaults) {
        Composer c = (Composer) composer;
        LayoutNode node = c.startWidget("Text");
        node.text = text;
        node.setModifier(modifier);
        c.endNode();
    }
}
