package unnamed;

import java.util.ListIterator;

/**
 * Iterator of a reversed view (PairList): moving forward moves delegate, an iterator of the
 * underlying list, backwards.
 */
public final class ListIteratorWrapper implements ListIterator {
    public final Object delegate;
    private final int size;

    public ListIteratorWrapper(ListIterator delegate, int size) {
        this.delegate = delegate;
        this.size = size;
    }

    private ListIterator iterator() {
        return (ListIterator) delegate;
    }

    @Override
    public boolean hasNext() {
        return iterator().hasPrevious();
    }

    @Override
    public Object next() {
        return iterator().previous();
    }

    @Override
    public boolean hasPrevious() {
        return iterator().hasNext();
    }

    @Override
    public Object previous() {
        return iterator().next();
    }

    @Override
    public int nextIndex() {
        return size - iterator().nextIndex();
    }

    @Override
    public int previousIndex() {
        return size - iterator().nextIndex() - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("read-only");
    }
}
