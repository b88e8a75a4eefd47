/*
 * Supplies a ViewCache for each View, keeps one remembered task that binds that cache to the
 * composition, lazily builds a back-arrow vector and caches it, and creates cache entries with
 * default state. rememberViewCache depends on getCacheFor, which returns the same cache for the
 * same View through a shared weak map.
 */
package unnamed;

import android.view.View;

import java.lang.invoke.VarHandle;
import java.util.WeakHashMap;

public abstract class IconHelper {
    public static ImageVector cachedBackIcon;

    /**
     * Looks up the current View from the composition local and gets its cache.
     */
    public static ViewCache rememberViewCache(Composer composer) {
        View view = (View) composer.consume(AndroidCompositionLocals.LocalView);
        ViewCache cache = IconHelper.getCacheFor(view);
        boolean changed = composer.changedInstance(cache) | composer.changedInstance(view);
        Object remembered = composer.rememberedValue();
        // Builds a new task when the cache or view instance changed or nothing is remembered yet.
        // Otherwise the remembered task is reused.
        if (changed || remembered == EmptySlot.INSTANCE) {
            DispatchTask2 task = new DispatchTask2((byte) 8);
            remembered = task;
            task.first = cache;
            task.second = view;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(remembered);
        }

        // Binding happens on every composition, using whichever task is remembered.
        BlendModeUtils.bindAction(cache, (Action) remembered, composer);
        return cache;
    }

    // Back arrow vector, built once and then cached
    public static final ImageVector getBackIcon() {
        if (IconHelper.cachedBackIcon != null) {
            return IconHelper.cachedBackIcon;
        }

        // Path coordinates below are given in the 1330.8-unit square space declared here, beside
        // the 24 by 24 size.
        VectorBuilder value = new VectorBuilder("Back.Regular", 24.0f, 24.0f, 1330.8f, 1330.8f, 0L, 0, false, 224);
        int id = ResourceIdHolder.id;
        value.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1330.8f, VectorDefaults.emptyPath);
        PathCommand[] manualSteps2 = new PathCommand[]{new ShapeStart(255.9f, 622.4f), new ShapeHalf(1187.9f), new ShapeCurve(1203.9f, 622.4f, 1211.9f, 630.4f), new ShapeCurve(1219.9f, 638.4f, 1219.9f, 653.4f), new VerticalToCommand(680.4f), new ShapeCurve(1219.9f, 693.4f, 1211.4f, 700.9f), new ShapeCurve(1202.9f, 708.4f, 1187.9f, 708.4f), new ShapeHalf(255.9f), new ShapeSegment(539.9f, 992.4f), new ShapeCurve(549.9f, 1002.4f, 549.9f, 1012.4f), new ShapeCurve(549.9f, 1022.4f, 537.9f, 1034.4f), new ShapeSegment(520.9f, 1051.4f), new ShapeCurve(508.9f, 1063.4f, 498.9f, 1063.4f), new ShapeCurve(488.9f, 1063.4f, 476.9f, 1051.4f), new ShapeSegment(129.9f, 703.4f), new ShapeCurve(111.9f, 685.4f, 111.4f, 665.9f), new ShapeCurve(110.9f, 646.4f, 130.9f, 626.4f), new ShapeSegment(476.9f, 280.4f), new ShapeCurve(488.9f, 268.4f, 498.4f, 267.9f), new ShapeCurve(507.9f, 267.4f, 520.9f, 280.4f), new ShapeSegment(539.9f, 299.4f), new ShapeCurve(550.9f, 310.4f, 550.9f, 318.9f), new ShapeCurve(550.9f, 327.4f, 538.9f, 339.4f), ShapeClose.INSTANCE};
        VectorBuilder.addPath(value, NodeUtils.listOf(manualSteps2), 0, new SolidBrush(PackedColor.Black), null, 0.0f, 0, 0, 16356);

        // Closes the group opened above before the vector is built.
        value.clearGroup();
        ImageVector icon = value.build();
        // Later calls return this stored instance without rebuilding the vector.
        IconHelper.cachedBackIcon = icon;
        return icon;
    }

    public static ViewCache getCacheFor(View view) {
        WeakHashMap map = ViewCache.caches;
        // Holding the map's lock makes the lookup and insert one step, so a View never gets two
        // caches. Weak keys let an entry go once its View is unreachable.
        synchronized (map) {
            Object cached = map.get(view);
            if (cached == null) {
                ViewCache created = new ViewCache(view);
                map.put(view, created);
                cached = created;
            }
            return (ViewCache) cached;
        }
    }

    /**
     * Each entry starts with its own value state set to the initial default and a flag state set
     * to true.
     */
    public static CacheEntry createEntry(String name, int type) {
        CacheEntry entry = new CacheEntry();
        entry.valueState = StateFactory.stateOf(EntryDefaults.INITIAL);
        entry.flagState = StateFactory.stateOf(Boolean.TRUE);
        // The cast keeps only the low 16 bits, so 70000 is stored as 4464.
        entry.type = (short) type;
        entry.name = name;
        VarHandle.storeStoreFence();
        return entry;
    }
}
