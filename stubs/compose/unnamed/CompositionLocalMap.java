package unnamed;

import java.util.Map;

/**
 * Stand-in for Compose runtime's CompositionLocalMap: the values provided where a node was
 * composed.
 */
public final class CompositionLocalMap implements LocalMap, LocalValuesMap, LocalValueMap, ReadScope, CompositionLocalScope {
    public final Map<CompositionLocal, Object> values;

    public CompositionLocalMap(Map<CompositionLocal, Object> values) {
        this.values = values;
    }

    public Object get(CompositionLocal local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue(null);
    }
}
