package unnamed;

import java.util.LinkedHashMap;

/**
 * Stand-in for the map of a semantics configuration: property key to value.
 */
public final class SemanticsPropertyMap extends LinkedHashMap<Object, Object> {
    public boolean contains(Object key) {
        return containsKey(key);
    }
}
