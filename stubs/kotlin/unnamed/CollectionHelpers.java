package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * Collection helpers of the Kotlin runtime under another name; each hands on to CollectionUtils.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static Set setOfItems(Object[] elements) {
        return CollectionUtils.setOf(elements);
    }

    public static boolean addAll(Iterable source, Collection target) {
        return CollectionUtils.addAll(source, target);
    }
}
