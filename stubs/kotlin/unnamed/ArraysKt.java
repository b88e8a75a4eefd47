package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Array helpers of the Kotlin runtime; each hands on to the served library.
 */
public final class ArraysKt {
    private ArraysKt() {
    }

    public static <T> java.util.Set<T> toSet(T[] array) {
        return kotlin.collections.ArraysKt.toSet(array);
    }

    /**
     * joinToString with Kotlin's defaults for prefix, postfix and limit; a set bit of mask takes
     * the default separator (1) or transform (32).
     */
    public static <T> String joinToString(T[] array, CharSequence separator,
            Function1<? super T, ? extends CharSequence> transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(array, (mask & 1) != 0 ? ", " : separator, "", "", -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    public static int[] copyInto(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
