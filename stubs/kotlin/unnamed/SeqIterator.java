package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

/**
 * Iterates the non-null results of a function over the elements of an iterator.
 */
public final class SeqIterator implements Iterator {
    private final Iterator source;
    private final Function1 function;
    private Object next;

    public SeqIterator(Iterator source, Function1 function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public boolean hasNext() {
        while (next == null && source.hasNext()) {
            next = function.invoke(source.next());
        }
        return next != null;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        Object result = next;
        next = null;
        return result;
    }
}
