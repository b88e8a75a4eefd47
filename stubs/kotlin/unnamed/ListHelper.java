package unnamed;

import java.util.Collection;

/**
 * A list of ints as an int array; Kotlin's toIntArray.
 */
public final class ListHelper {
    public static int[] toIntArray(Collection collection) {
        return kotlin.collections.CollectionsKt.toIntArray(collection);
    }
}
