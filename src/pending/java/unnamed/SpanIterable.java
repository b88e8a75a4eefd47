/*
 * Describes a match sequence by start, step and bounds, and hands out a new MatchIterator over
 * these values on each iterator call.
 */
package unnamed;

import java.util.Iterator;

public final class SpanIterable implements SpanSource, Iterable, MatchSequence {
    public RegexParent start;
    public int step;
    public SpanBounds bounds;

    @Override
    public final boolean equals(Object other) {
        if (other instanceof SpanIterable) {
            SpanIterable that = (SpanIterable) other;
            // start is compared by identity and bounds by equals; hashCode uses start's own hash,
            // so identical starts always hash alike.
            return that.step == this.step
                    && that.start == this.start
                    && that.bounds.equals(this.bounds);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.step * 31;
        result = (this.start.hashCode() + result) * 31;
        return this.bounds.hashCode() + result;
    }

    @Override
    public final Iterator iterator() {
        return new MatchIterator(this.start, this.step, null, this.bounds);
    }
}
