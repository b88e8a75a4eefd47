package unnamed;

/**
 * Stand-in for Compose material's Icon under the name the play/pause icon calls it by: an "Icon"
 * node with its description.
 */
public final class IconView {
    private IconView() {
    }

    public static void draw(Object icon, String contentDescription, Modifier modifier, long tint, Object composer, int changed, int defaults) {
        LayoutNode node = ((Composer) composer).startWidget("Icon");
        node.text = contentDescription;
        ((Composer) composer).endNode();
    }
}
