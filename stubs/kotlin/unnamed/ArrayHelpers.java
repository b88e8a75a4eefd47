package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Array helpers of the Kotlin runtime; each hands on to the served library.
 */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static void fill(Object[] array, Object value) {
        java.util.Arrays.fill(array, value);
    }

    public static List asList(Object[] array) {
        return CollectionUtils.asList(array);
    }

    public static Set toSet(Object[] array) {
        return kotlin.collections.ArraysKt.toSet(array);
    }
}
