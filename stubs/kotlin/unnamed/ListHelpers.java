package unnamed;

import java.util.List;

/**
 * Collection helpers of the Kotlin runtime under another name; each hands on to CollectionUtils.
 */
public final class ListHelpers {
    private ListHelpers() {
    }

    public static List take(int count, Iterable iterable) {
        return CollectionUtils.take(count, iterable);
    }
}
