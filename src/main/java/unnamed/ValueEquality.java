package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality helpers of the Kotlin runtime; each hands on to the served library.
 */
public final class ValueEquality {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean valuesEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
