package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Stand-in for Compose foundation's WindowInsetsHolder: the insets of one view, each kind an entry
 * made by IconHelper (the system bars, the keyboard), kept once a view in caches.
 */
public final class ViewCache {
    public static final WeakHashMap caches = new WeakHashMap();
    public final View view;
    public final CacheEntry barInsets = IconHelper.createEntry("systemBars", 7);
    public final CacheEntry keyboardInsets = IconHelper.createEntry("ime", 8);
    public final CacheEntry viewCache = keyboardInsets;

    public ViewCache(View view) {
        this.view = view;
    }

    /** A composition starts reading these insets through the view; none are tracked here. */
    public void bind(View view) {
    }
}
