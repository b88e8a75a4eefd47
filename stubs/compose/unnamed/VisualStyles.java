package unnamed;

/**
 * Stand-in for the library's current visual style of clickable elements: one plain style.
 */
public final class VisualStyles {
    private static final VisualStyle CURRENT = new VisualStyle();

    public static VisualStyle current() {
        return CURRENT;
    }
}
