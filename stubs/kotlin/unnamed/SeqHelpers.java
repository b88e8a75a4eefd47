package unnamed;

import java.util.List;

/**
 * Collection helpers of the Kotlin runtime under another name; each hands on to the one helper.
 */
public final class SeqHelpers {
    private SeqHelpers() {
    }

    public static IterableSequence asSequence(Iterable iterable) {
        return new IterableSequence(iterable);
    }

    /** A list of the two elements. */
    public static List plus(Object first, Object second) {
        return CollectionUtils.listOf(new Object[]{first, second});
    }

    public static Object firstOrNull(Iterable iterable) {
        return kotlin.collections.CollectionsKt.firstOrNull(iterable);
    }
}
