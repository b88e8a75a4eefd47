package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Map helpers of the Kotlin runtime.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /** The entries as pairs, in the map's order. */
    public static List toList(Map map) {
        List<Pair> pairs = new ArrayList<>(map.size());
        for (Object entry : map.entrySet()) {
            pairs.add(new Pair(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue()));
        }
        return pairs;
    }

    /** A read-only copy of the map, in its order. */
    public static Map copyOf(Map map) {
        return kotlin.collections.MapsKt.toMap(map);
    }
}
