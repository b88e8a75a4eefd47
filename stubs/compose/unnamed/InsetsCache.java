package unnamed;

import java.util.WeakHashMap;

/**
 * Stand-in for Compose foundation's WindowInsetsHolder view map: the insets holder of each view.
 */
public final class InsetsCache {
    public static final WeakHashMap CACHE = new WeakHashMap();

    private InsetsCache() {
    }
}
