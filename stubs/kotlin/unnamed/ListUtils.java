package unnamed;

import java.util.Comparator;
import java.util.List;

/**
 * Collection helpers of the Kotlin runtime under another name; each hands on to CollectionUtils.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static List listOf(Object[] elements) {
        return CollectionUtils.listOf(elements);
    }

    public static List plus(Iterable first, Iterable second) {
        return CollectionUtils.plus(first, second);
    }

    public static IterableSequence asSequence(Iterable iterable) {
        return new IterableSequence(iterable);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionUtils.sortedWith(iterable, comparator);
    }
}
