package unnamed;

/**
 * Stand-in for Compose runtime's MutableVector: items in an array, of which the first size are used.
 */
public final class ItemList {
    public Object[] items = new Object[16];
    public int size;

    public Object get(int index) {
        return items[index];
    }

    public void clear() {
        java.util.Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
