/*
 * Base for read-only lists. Positional add, addAll, remove and set throw
 * UnsupportedOperationException. Equality, hashing and index search are built from size() and
 * iteration, while iterators and sub-lists come from ReadOnlyListIterator and ReadOnlySubList.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends kotlin.collections.AbstractCollection implements List {

    public ReadOnlyList() {
    }

    /**
     * The argument is ignored; this behaves like the no-argument constructor.
     */
    public ReadOnlyList(int ignored) {
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Follows the List contract: any List of the same size with equal elements in the same
        // order matches, so [1, 2] equals an ArrayList of [1, 2] but not one of [2, 1].
        if (!(other instanceof List)) {
            return false;
        }
        final Collection collection = (Collection) other;
        // Checking size first keeps iterator.next() from running past the end of the other list.
        if (this.size() != collection.size()) {
            return false;
        }
        final Iterator iterator = collection.iterator();
        for (Object element : this) {
            if (!ValueEquality.areEqual(element, iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same formula as the List contract, so hashes agree with other List types
        // holding equal elements; [1, 2] gives (1 * 31 + 1) * 31 + 2 = 994.
        int hashCode = 1;
        Iterator iterator = this.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            hashCode = hashCode * 31 + ((next != null) ? (next.hashCode()) : 0);
        }
        return hashCode;
    }

    @Override
    public int indexOf(Object element) {
        int index = 0;
        Iterator iterator = this.iterator();
        while(iterator.hasNext()) {
            Object next = iterator.next();
            if (ValueEquality.areEqual(next, element)) {
                return index;
            }

            ++index;
        }

        return -1;
    }

    @Override
    public Iterator iterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public int lastIndexOf(Object o) {
        // Walks backward from the end. After previous() returns an element, nextIndex() is that
        // element's index, so searching [a, b, a] for a gives 2.
        final ListIterator iterator = this.listIterator(this.size());
        while (iterator.hasPrevious()) {
            if (ValueEquality.areEqual(iterator.previous(), o)) {
                return iterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return new ReadOnlySubList(this, fromIndex, toIndex);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }
}
