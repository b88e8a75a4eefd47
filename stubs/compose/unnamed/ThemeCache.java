package unnamed;

import java.util.WeakHashMap;

/** Stand-in for Compose foundation's WindowInsetsHolder view map under the name some screens read it by (InsetsCache is it). */
public interface ThemeCache {
    WeakHashMap cache = InsetsCache.CACHE;
}
