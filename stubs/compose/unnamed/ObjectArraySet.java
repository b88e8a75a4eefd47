package unnamed;

import java.util.Arrays;

/**
 * AndroidX collection's MutableScatterSet as its walkers read it: elements in slots, and per slot
 * a metadata byte below 0x80 when the slot is full, 0x80 when empty, 0xFF after the last slot.
 * Elements are kept in the first size slots.
 */
public final class ObjectArraySet {
    public Object[] elements;
    public long[] metadata;
    public int size;

    public ObjectArraySet() {
        this(6);
    }

    public ObjectArraySet(int initialCapacity) {
        int capacity = 7;
        while (capacity < initialCapacity) {
            capacity = capacity * 2 + 1;
        }
        elements = new Object[capacity];
        metadata = new long[(capacity + 15) >> 3];
        Arrays.fill(metadata, 0x8080808080808080L);
        setByte(capacity, 0xFF);
    }

    public boolean add(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(elements[i], element)) return false;
        }
        if (size == elements.length) {
            ObjectArraySet grown = new ObjectArraySet(size * 2 + 1);
            for (int i = 0; i < size; i++) grown.add(elements[i]);
            elements = grown.elements;
            metadata = grown.metadata;
        }
        elements[size] = element;
        setByte(size++, 0);
        return true;
    }

    private void setByte(int slot, long value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | (value << shift);
    }
}
