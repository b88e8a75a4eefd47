package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for AndroidX collection's MutableLongObjectMap: values by long key. Its values stand in
 * slots, and control has a byte for each slot (below 128 where one is used), eight to a word, with
 * one word more at the end, as a scan of the map reads them.
 */
public final class LongMap {
    final HashMap<Long, Object> map = new HashMap<>();
    public Object[] slots = new Object[0];
    public long[] control = new long[1];

    public Object get(long key) {
        return map.get(key);
    }

    public void put(long key, Object value) {
        map.put(key, value);
        layout();
    }

    public void remove(long key) {
        map.remove(key);
        layout();
    }

    public void clear() {
        map.clear();
        layout();
    }

    void layout() {
        ArrayList<Object> values = new ArrayList<>(map.values());
        int groups = values.size() / 7 + 1;
        slots = new Object[groups * 8];
        control = new long[groups + 1];
        java.util.Arrays.fill(control, 0x8080808080808080L);
        for (int i = 0; i < values.size(); i++) {
            slots[i] = values.get(i);
            control[i >> 3] &= ~(0x80L << ((i & 7) << 3));
        }
    }
}
