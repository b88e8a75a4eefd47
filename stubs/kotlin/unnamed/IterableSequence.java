package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Kotlin's sequence over an iterable (asSequence): each iteration walks the iterable again.
 */
public final class IterableSequence implements Sequence {
    public final Iterable source;

    public IterableSequence(Iterable source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return source.iterator();
    }
}
