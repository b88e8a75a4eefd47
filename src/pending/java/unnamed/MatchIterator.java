/*
 * Splits an input into ranges around successive matches. computeNext asks the search function in
 * source for the next match, and hasNext and next hand out one range at a time. Only kind 0, set
 * by the no-arg constructor, iterates. nextState is -1 when the next range is still unknown, 1
 * when one is ready, and 0 when iteration is done.
 */
package unnamed;

import java.util.Iterator;

public final class MatchIterator implements Iterator, ku0 {
    public int nextSearchIndex;
    public final byte kind;
    public Object nextItem;
    public int nextState;
    public Object source;
    public int currentStartIndex;

    /**
     * Sets kind 1 and copies its arguments into the shared fields; options is not stored.
     */
    public MatchIterator(yc2 parent, int index, ch0 options, Invalidator invalidator) {
        kind = 1;
        this.nextItem = parent;
        this.nextState = index;
        this.source = invalidator;
        currentStartIndex = parent.k;
    }

    /**
     * A negative search index ends iteration. An index past the input, or a search with no match,
     * yields the tail from currentStartIndex and sets the index to -1, so the next call finishes.
     * For example, "a,b" with a match at index 1 of length 1 yields until(0, 1), and the start
     * moves to 2; the next search finds nothing, so the tail from 2 follows.
     */
    public void computeNext() {
        f00 ranges = (f00) this.source;
        CharSequence input = (CharSequence) ranges.b;
        int searchIndex = this.nextSearchIndex;
        if (searchIndex < 0) {
            nextState = 0;
            nextItem = null;
            return;
        }
        if (searchIndex > input.length()) {
            nextItem = new bq0(currentStartIndex, StringUtils.lengthOf(input), 1);
            this.nextSearchIndex = -1;
        } else {
            po1 match = (po1) ((eg0) ranges.c).invoke(input, this.nextSearchIndex);
            if (match == null) {
                nextItem = new bq0(currentStartIndex, StringUtils.lengthOf(input), 1);
                this.nextSearchIndex = -1;
            } else {
                int index = ((Number) match.d).intValue();
                int length = ((Number) match.e).intValue();
                nextItem = ComposeHelpers.untilRange(currentStartIndex, index);
                currentStartIndex = index + length;
                // An empty match must still advance the search position.
                this.nextSearchIndex = currentStartIndex + (length == 0 ? 1 : 0);
            }
        }
        nextState = 1;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                if (nextState == -1) {
                    computeNext();
                }
                return nextState == 1;
            default:
                throw null;
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                {
                    // next computes on demand, so it works without a prior hasNext. Clearing
                    // nextItem and resetting nextState to -1 makes the following call search
                    // again.
                    if (nextState == -1) {
                        computeNext();
                    }
                    bq0 item;
                    if (nextState != 0) {
                        item = (bq0) this.nextItem;
                        this.nextItem = null;
                        nextState = -1;
                    } else {
                        Assertions.throwNoSuchElement();
                        item = null;
                    }
                    return item;
                }
            default:
                throw null;
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * Leaves nextState at 0. The creator must set source, nextSearchIndex and nextState = -1
     * before iterating; otherwise hasNext reports no elements.
     */
    public MatchIterator() {
        kind = 0;
    }
}
