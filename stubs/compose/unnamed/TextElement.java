package unnamed;

/**
 * Stand-in for Compose foundation's TextStringSimpleElement, the modifier element of a basic text:
 * it makes its layout node a "Text" node with the text. Style and line limits are kept out.
 */
public final class TextElement implements ModifierElement, LayoutNode.Handlers {
    public String text;
    public TextStyleSpec style;
    public FontResolver fonts;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;

    @Override
    public void applyTo(LayoutNode node) {
        node.kind = "Text";
        node.text = text;
    }
}
