package unnamed;

import java.util.Map;

/**
 * Folds a scatter map of per-key maps into target: a key whose map is empty is removed there.
 */
public final class MapCollector {
    public Map target;
    public OpenHashMap source;
}
