package unnamed;

import java.util.WeakHashMap;

/**
 * Compose foundation's WindowInsetsHolder view map (the insets holder of each view) under the name
 * some screens read it by (ViewCache.caches is it).
 */
public final class InsetsCache {
    public static final WeakHashMap CACHE = ViewCache.caches;

    private InsetsCache() {
    }
}
