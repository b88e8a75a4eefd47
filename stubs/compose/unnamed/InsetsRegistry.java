package unnamed;

/**
 * Stand-in for Compose foundation's WindowInsetsHolder: the window's insets by kind, one set for the
 * composition.
 */
public final class InsetsRegistry {
    private static final InsetsRegistry CURRENT = new InsetsRegistry();
    /** The holders by view (InsetsCache's map). */
    public static final java.util.WeakHashMap holders = InsetsCache.CACHE;

    public final AndroidWindowInsets gestureInsets = new AndroidWindowInsets("systemGestures");
    public final AndroidWindowInsets barInsets = new AndroidWindowInsets("systemBars");
    public final AndroidWindowInsets cutoutInsets = new AndroidWindowInsets("displayCutout");
    public final AndroidWindowInsets navigationInsets = new AndroidWindowInsets("navigationBars");
    public final AndroidWindowInsets imeInsets = new AndroidWindowInsets("ime");

    public static InsetsRegistry current(Object composer) {
        return CURRENT;
    }
}
