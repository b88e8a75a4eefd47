/*
 * Maps long keys to values held in two parallel arrays sorted by key, where only the first size
 * slots count. Lookups binary-search the keys through indexOfKey. withEntry only reads this map:
 * it builds a new map with one more pair, and old slots whose value is null are left out of the
 * copy.
 */
package unnamed;

public final class SortedKeyValueMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public SortedKeyValueMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    // Binary search over the sorted keys; a negative result means the key is absent.
    public final int indexOfKey(long key) {
        // With size 0, high is -1 and the method returns -1 directly. With size 1 the single key
        // is compared without looping.
        int high = this.size - 1;
        if (high != -1) {
            long[] sortedKeys = this.keys;
            int low = 0;
            if (high != 0) {
                while (low <= high) {
                    int mid = (low + high) >>> 1;
                    long diff = sortedKeys[mid] - key;
                    if (diff < 0L) {
                        low = mid + 1;
                        continue;
                    }
                    if (diff <= 0L) {
                        return mid;
                    }
                    high = mid - 1;
                }
                // An absent key returns -(insertion point + 1). For keys {10, 20, 30} and key 25:
                // mid 1 moves low to 2, then mid 2 moves high to 1, so the result is -3.
                return -(low + 1);
            }
            long firstKey = sortedKeys[0];
            if (firstKey == key) {
                return 0;
            }
            if (firstKey < key) {
                // This keeps the -(low + 1) form for a single entry. A key above the only key has
                // insertion point 1 and gives -2; a key below falls through to -1.
                return -2;
            }
        }
        return -1;
    }

    public final SortedKeyValueMap withEntry(long key, Object value) {
        int oldSize = 0;
        // count covers every non-null value in the whole values array, and the new array length is
        // count + 1.
        int count = 0;
        for (Object entry : this.values) {
            if (entry != null) {
                count++;
            }
        }
        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        // If there are no live values, the result holds only the new pair.
        if (newSize <= 1) {
            newKeys[0] = key;
            newValues[0] = value;
        } else {
            int newIndex = 0;
            while (true) {
                long[] oldKeys = this.keys;
                if (newIndex >= newSize || oldSize >= this.size) {
                    break;
                }
                long oldKey = oldKeys[oldSize];
                Object oldValue = this.values[oldSize];
                // Live old entries are copied in order until the first old key greater than the
                // new key; the new pair is placed just before that key.
                if (oldKey > key) {
                    newKeys[newIndex] = key;
                    newValues[newIndex] = value;
                    newIndex++;
                    break;
                }
                if (oldValue != null) {
                    newKeys[newIndex] = oldKey;
                    newValues[newIndex] = oldValue;
                    newIndex++;
                }
                oldSize++;
            }
            // This branch runs when every old slot was read without meeting a larger key, so the
            // new pair goes last, at index count. Example: keys {10, 30} plus key 20 gives count
            // 2. 10 is copied, 20 is inserted before 30, and the loop below copies 30 into slot 2,
            // giving {10, 20, 30}.
            if (oldSize == this.size) {
                newKeys[count] = key;
                newValues[count] = value;
            } else {
                // Copies the remaining live old entries after the inserted pair, and stops once
                // newSize slots are filled.
                while (newIndex < newSize) {
                    long oldKey2 = this.keys[oldSize];
                    Object oldValue2 = this.values[oldSize];
                    if (oldValue2 != null) {
                        newKeys[newIndex] = oldKey2;
                        newValues[newIndex] = oldValue2;
                        newIndex++;
                    }
                    oldSize++;
                }
            }
        }
        return new SortedKeyValueMap(newSize, newKeys, newValues);
    }
}
