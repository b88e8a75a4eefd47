package unnamed;

import java.util.HashMap;

/**
 * AndroidX collection's MutableIntObjectMap: values by int key.
 */
public final class IntKeyedMap {
    private final HashMap<Integer, Object> map = new HashMap<>();

    public Object get(int key) {
        return map.get(key);
    }

    public void put(int key, Object value) {
        map.put(key, value);
    }
}
