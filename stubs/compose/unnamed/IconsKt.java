package unnamed;

/**
 * Stand-in for Compose Material's Icon: an Icon node described by its content description; the
 * image (a vector, painter or bitmap) and tint are kept, not drawn.
 */
public final class IconsKt {
    private IconsKt() {
    }

    public static void Icon(Object icon, String contentDescription, Modifier modifier, long tint, Object composer,
            int changed, int defaults) {
        LayoutNode node = ((Composer) composer).startWidget("Icon");
        node.text = contentDescription;
        node.setModifier(modifier);
        ((Composer) composer).endNode();
    }
}
