package unnamed;

/**
 * Compose runtime's MutableVector: a growable array of items whose count callers read as size.
 */
public final class MutableVector {
    public Object[] content;
    public int size;

    /**
     * Size starts at 0 whatever the array holds; Compose's constructor also takes a size.
     */
    public MutableVector(Object[] content) {
        this.content = content;
    }

    public boolean add(Object element) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, Math.max(size + 1, size * 2));
        }
        content[size++] = element;
        return true;
    }

    public void add(int index, Object element) {
        add(element);
        System.arraycopy(content, index, content, index + 1, size - index - 1);
        content[index] = element;
    }

    public Object removeAt(int index) {
        Object item = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return item;
    }
}
