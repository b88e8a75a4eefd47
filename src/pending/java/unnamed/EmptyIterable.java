package unnamed;

import java.util.Iterator;

/**
 * Stateless singleton; every call returns the same shared empty iterator.
 */
public final class EmptyIterable implements ElementSequence {
    public static final EmptyIterable INSTANCE = new EmptyIterable();

    @Override // unnamed.ElementSequence
    public final Iterator iterator() {
        return Empty.ITERATOR;
    }
}
