package unnamed;

import java.util.List;

/**
 * Collection helpers of the Kotlin runtime under another name; each hands on to CollectionUtils.
 */
public final class Lists {
    private Lists() {
    }

    public static List listOf(Object[] elements) {
        return CollectionUtils.listOf(elements);
    }

    public static List plus(Iterable first, Iterable second) {
        return CollectionUtils.plus(first, second);
    }

    public static Object singleOrNull(List list) {
        return CollectionUtils.singleOrNull(list);
    }

    public static Object getOrNull(int index, List list) {
        return CollectionUtils.getOrNull(index, list);
    }
}
