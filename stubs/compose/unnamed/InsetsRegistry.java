package unnamed;

/**
 * Stand-in for Compose foundation's WindowInsetsHolder: the window's insets by kind, one set for the
 * composition.
 */
public final class InsetsRegistry {
    private static final InsetsRegistry CURRENT = new InsetsRegistry();
    /** The holders by view (InsetsCache's map). */
    public static final java.util.WeakHashMap holders = InsetsCache.CACHE;

    public final CacheEntry gestureInsets = IconHelper.createEntry("systemGestures", 16);
    public final CacheEntry barInsets = IconHelper.createEntry("systemBars", 7);
    public final CacheEntry cutoutInsets = IconHelper.createEntry("displayCutout", 128);
    public final CacheEntry navigationInsets = IconHelper.createEntry("navigationBars", 2);
    public final CacheEntry imeInsets = IconHelper.createEntry("ime", 8);

    public static InsetsRegistry current(Object composer) {
        return CURRENT;
    }
}
