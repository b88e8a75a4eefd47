package unnamed;

/**
 * The restart entry of a label with leading and trailing content: its text, as a Text node.
 */
public final class LabelRenderer {
    public static void render(String text, Object leading, Object trailing, Composer composer, int changed) {
        composer.startWidget("Text").text = text;
        composer.endNode();
    }
}
