/*
 * Growable list of primitive longs. Only the first _size slots of content are live, and toString,
 * equals and hashCode read only that prefix. add grows the array on demand; the no-arg constructor
 * starts with room for 16.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
    public long[] content;
    public int _size;

    public LongList(int initialCapacity) {
        // A zero capacity shares EmptyArrays.EMPTY_LONGS instead of allocating; the first add then
        // copies into a new array.
        this.content = initialCapacity == 0 ? EmptyArrays.EMPTY_LONGS : new long[initialCapacity];
    }

    public final void add(long element) {
        int newSize = this._size + 1;
        long[] array = this.content;
        if (array.length < newSize) {
            // Growth is half again the length, or exactly newSize if that is larger: from length 0
            // this gives 1, and from 16 it gives 24.
            int capacity = Math.max(newSize, (array.length * 3) / 2);
            array = Arrays.copyOf(array, capacity);
            this.content = array;
        }
        int i = this._size;
        array[i] = element;
        this._size = i + 1;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[");
        long[] content = this.content;
        int size = this._size;
        int i = 0;
        while (true) {
            if (i < size) {
                long element = content[i];
                if (i != -1) {
                    if (i != 0) {
                        builder.append(", ");
                    }
                    builder.append(element);
                    i++;
                    continue;
                }
                builder.append("...");
            } else {
                builder.append("]");
            }
            String sb = builder.toString();
            return sb;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LongList) {
            if (((LongList) other)._size != this._size) {
                return false;
            }
            // Walks indices from range.first to range.last and returns false at the first element
            // that differs; an empty range returns true.
            IntProgression range = ComposeHelpers.untilRange(0, this._size);
            int index = range.first;
            int last = range.last;
            if (index <= last) {
                while (this.content[index] == ((LongList) other).content[index]) {
                    if (index == last) {
                        return true;
                    }
                    index++;
                }
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        int size = this._size;
        for (int i = 0; i < size; i++) {
            result += Long.hashCode(this.content[i]) * 31;
        }
        return result;
    }

    public LongList() {
        this(16);
    }
}
