package unnamed;

/**
 * Stand-in for Compose UI's zIndex modifier: it only orders drawing, so it keeps its argument and
 * returns the chain.
 */
public final class LayerModifiers {
    private LayerModifiers() {
    }

    public static Modifier withZIndex(Modifier modifier, float zIndex) {
        return modifier;
    }
}
