package unnamed;

import java.util.Arrays;

/**
 * AndroidX collection's MutableScatterMap as its walkers read it: keys and values in slots, and
 * per slot a metadata byte below 0x80 when the slot is full, 0x80 when empty, 0xFF after the last
 * slot.
 */
public final class OpenHashMap {
    public Object[] keys = new Object[7];
    public Object[] values = new Object[7];
    public long[] metadata = new long[2];

    public OpenHashMap() {
        clear();
    }

    public boolean contains(Object key) {
        for (int i = 0; i < keys.length; i++) {
            if (((metadata[i >> 3] >> ((i & 7) << 3)) & 0xFF) < 0x80 && java.util.Objects.equals(keys[i], key)) return true;
        }
        return false;
    }

    public void clear() {
        Arrays.fill(keys, null);
        Arrays.fill(values, null);
        Arrays.fill(metadata, 0x8080808080808080L);
        int shift = (keys.length & 7) << 3;
        metadata[keys.length >> 3] = (metadata[keys.length >> 3] & ~(0xFFL << shift)) | (0xFFL << shift);
    }
}
