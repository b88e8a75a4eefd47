/*
 * Maps int keys to objects with two parallel arrays kept sorted by key, of which only the first
 * size slots are in use. put binary-searches the keys and either overwrites the value on a hit,
 * reuses a DELETED slot at the insertion point, or shifts the tail right and grows the arrays when
 * full. clone gives the copy its own arrays, though the stored values are shared, and toString
 * prints the pairs that are in use.
 */
package unnamed;

import java.util.Arrays;

public final class SparseIntArrayMap implements Cloneable {
    public int size;
    public int[] keys;
    public Object[] values;

    public SparseIntArrayMap() {
        // Round the initial byte size up to an allocator-friendly size, then convert to slots.
        int capacity = 40;
        for (int shift = 4; shift < 32; shift++) {
            // Candidates are powers of two minus 12, that is 4, 20, 52 and so on; the first that
            // is at least 40 is 52, giving 13 slots.
            int candidate = (1 << shift) - 12;
            if (40 <= candidate) {
                capacity = candidate;
                break;
            }
        }
        int v = capacity / 4;
        this.keys = new int[v];
        this.values = new Object[v];
    }

    @Override
    public SparseIntArrayMap clone() {
        try {
            SparseIntArrayMap sparseIntArrayMap = (SparseIntArrayMap) super.clone();
            sparseIntArrayMap.keys = (int[]) this.keys.clone();
            sparseIntArrayMap.values = (Object[]) this.values.clone();
            return sparseIntArrayMap;
        } catch (CloneNotSupportedException e) {
            // Object.clone does not throw this for a Cloneable class; it is rethrown unchecked
            // only to satisfy the compiler.
            throw rethrow(e);
        }
    }

    public void put(int i, Object obj) {
        int index = ArraySearch.binarySearch(this.keys, this.size, i);
        if (index >= 0) {
            this.values[index] = obj;
            return;
        }
        // The bitwise complement turns a negative miss result into the insertion slot, for example
        // -3 becomes 2.
        int i2 = index ^ -1;
        // Unless a DELETED slot sits at the insertion point inside the used range, a new entry is
        // inserted.
        if (i2 >= this.size || this.values[i2] != ComposeHelpers2.DELETED) {
            if (this.size >= this.keys.length) {
                // Growth example: size 13 needs 14 slots, or 56 bytes, which rounds up to 116,
                // giving 29 slots.
                int newCapacity = (this.size + 1) * 4;
                for (int shift = 4; shift < 32; shift++) {
                    int candidate = (1 << shift) - 12;
                    if (newCapacity <= candidate) {
                        newCapacity = candidate;
                        break;
                    }
                }
                newCapacity = newCapacity / 4;
                this.keys = Arrays.copyOf(this.keys, newCapacity);
                this.values = Arrays.copyOf(this.values, newCapacity);
            }
            // Moves the entries from the insertion slot onward up one place; this is skipped when
            // appending at the end.
            if (this.size - i2 != 0) {
                int[] iArr = this.keys;
                ArraysKt.copyInts(iArr, iArr, i2 + 1, i2, this.size);
                Object[] objArr = this.values;
                ArraysKt.copyObjects(objArr, objArr, i2 + 1, i2, this.size);
            }
            this.keys[i2] = i;
            this.values[i2] = obj;
            this.size++;
            return;
        }
        // Reuses the DELETED slot in place, with no shift; size stays the same because the slot is
        // already counted.
        this.keys[i2] = i;
        this.values[i2] = obj;
    }

    public Object valueAt(int i) {
        // The bound is the array capacity, not size, so indexes from size up to capacity read
        // unused slots.
        if (i >= this.values.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return this.values[i];
    }

    public String toString() {
        if (this.size <= 0) {
            return "{}";
        }
        // Presizes the builder at 28 characters per entry.
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(this.keys[i]);
            sb.append('=');
            Object valueAt = valueAt(i);
            // A map stored inside itself is printed as a placeholder instead of recursing forever.
            if (valueAt != this) {
                sb.append(valueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
