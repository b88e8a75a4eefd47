package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;

/**
 * Read-only view of elements in reverse order (Kotlin's asReversed). Its list iterator walks the
 * underlying list backwards through ListIteratorWrapper.delegate.
 */
public final class PairList extends AbstractList {
    public final byte kind;
    public List elements;

    public PairList(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get(int index) {
        return elements.get(elements.size() - 1 - index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ListIteratorWrapper(elements.listIterator(elements.size() - index), elements.size());
    }
}
