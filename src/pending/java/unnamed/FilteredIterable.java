/*
 * Filters a source sequence lazily. Each iterator() call creates a new FilteredIterator over a
 * fresh source iterator, and that iterator uses this object's predicate and sendWhen.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;

public final class FilteredIterable implements ItemSequence {
    public final ItemSequence source;
    public final boolean sendWhen;
    public final Action predicate;

    public FilteredIterable(ItemSequence source, boolean sendWhen, Action predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        FilteredIterator iterator = new FilteredIterator();
        iterator.filter = this;
        iterator.source = this.source.iterator();
        iterator.state = -1;
        // Keeps the field stores above from being reordered after stores that publish the
        // iterator.
        VarHandle.storeStoreFence();
        return iterator;
    }
}
