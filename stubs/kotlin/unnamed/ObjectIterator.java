package unnamed;

import java.util.Iterator;

/**
 * Kotlin's iterator over an array (kind 1 of R8's merged producers builds one over items).
 */
public final class ObjectIterator implements Iterator {
    public final byte kind;
    public Object[] items;
    int index;

    public ObjectIterator(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < items.length;
    }

    @Override
    public Object next() {
        if (index >= items.length) throw new java.util.NoSuchElementException(String.valueOf(index));
        return items[index++];
    }
}
