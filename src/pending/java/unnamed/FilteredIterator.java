package unnamed;

import java.util.Iterator;

/** State-machine filtered iterator. State: -1=not started, 0=done, 1=has next. */
public final class FilteredIterator implements Iterator, Sized {

    public Iterator source;
    public int state;
    public Object nextValue;
    public FilteredIterable filter;

    public final void advanceToMatch() {
        FilteredIterable filter = this.filter;
        Iterator source = this.source;
        while (source.hasNext()) {
            Object element = source.next();
            // Keeps an element when the predicate result equals sendWhen. With true it keeps
            // matches; with false it keeps non-matches.
            if (((Boolean) filter.predicate.invoke(element)).booleanValue() == filter.sendWhen) {
                nextValue = element;
                state = 1;
                return;
            }
        }
        state = 0;
    }

    @Override
    public final boolean hasNext() {
        // Looks ahead only once, so repeated hasNext calls consume no elements.
        if (state == -1) advanceToMatch();
        return state == 1;
    }

    @Override
    public final Object next() {
        if (state == -1) advanceToMatch();
        // Once exhausted, Logger.noSuchElement is called, and null is returned if that call
        // returns normally.
        if (state == 0) { Logger.noSuchElement(); return null; }
        Object result = nextValue;
        // Drops the reference and resets to -1, so the next call looks ahead again.
        nextValue = null;
        state = -1;
        return result;
    }

    @Override
    public final void remove() { throw new UnsupportedOperationException("Operation is not supported for read-only collection"); }
}
