package unnamed;

/**
 * Read-only view of the elements of a read-only list from fromIndex (inclusive) to toIndex
 * (exclusive).
 */
public final class ReadOnlySubList extends ReadOnlyList {

    public final ReadOnlyList list;
    public final int fromIndex;
    public final int size;

    public ReadOnlySubList(ReadOnlyList list, int fromIndex, int toIndex) {
        // Here fromIndex greater than toIndex gives IndexOutOfBoundsException, unlike Kotlin's
        // AbstractList, which throws IllegalArgumentException for that case.
        if (fromIndex < 0 || toIndex > list.size() || fromIndex > toIndex) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + list.size());
        }
        this.list = list;
        this.fromIndex = fromIndex;
        this.size = toIndex - fromIndex;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + this.size);
        }
        return this.list.get(this.fromIndex + index);
    }

    @Override
    public int getSize() {
        return this.size;
    }
}
