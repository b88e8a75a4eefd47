package unnamed;

/**
 * Stand-in for Compose foundation's Image: an Image node described by its content description;
 * the painter, alignment, scale, alpha and colour filter are kept by the caller, not drawn.
 */
public final class Images {
    private Images() {
    }

    public static void Image(Object painter, String contentDescription, Modifier modifier, Object alignment,
            Object contentScale, float alpha, Object colorFilter, Object composer, int changed, int defaults) {
        LayoutNode node = ((Composer) composer).startWidget("Image");
        node.text = contentDescription;
        node.setModifier(modifier);
        ((Composer) composer).endNode();
    }
}
