package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Collection helpers of the Kotlin runtime; each hands on to the served library.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List distinct(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static List sorted(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object first(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    public static Object last(List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static Object firstOrNull(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static java.util.Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** A new list of the elements other than element. */
    public static java.util.ArrayList copyExcluding(Iterable iterable, Object element) {
        return new java.util.ArrayList(CollectionsKt.minus(iterable, element));
    }

    public static kotlin.sequences.Sequence asSequence(Iterable iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    public static kotlin.sequences.Sequence i0(Iterable iterable) {
        return asSequence(iterable);
    }

    public static List sortedWith(Iterable iterable, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static java.util.ArrayList toArrayList(Iterable iterable) {
        return new java.util.ArrayList(CollectionsKt.toList(iterable));
    }

    /** A new list of the elements of first, then second's elements (or second itself when it is no iterable). */
    public static java.util.ArrayList plus(Iterable first, Object second) {
        // Chooses the overload by the runtime type of second, so an iterable meant as one element
        // is spread into its elements; in Kotlin the argument's static type chooses between plus
        // of an element and plus of elements.
        return new java.util.ArrayList(second instanceof Iterable iterable ? CollectionsKt.plus(first, iterable)
                : CollectionsKt.plus(first, second));
    }

    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static Object single(List list) {
        return CollectionsKt.single(list);
    }

    /**
     * joinToString with Kotlin's defaults: a set bit of mask takes the default for that argument
     * (1 separator ", ", 2 prefix, 4 postfix, 32 transform), so 63 takes all defaults.
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return collectionSizeOrDefault(iterable, defaultSize);
    }

    public static Object valueAt(Integer index, List list) {
        return getOrNull(index, list);
    }

    public static Object r0(int index, List list) {
        return getOrNull(index, list);
    }

    public static List take(int count, Iterable iterable) {
        return CollectionsKt.take(iterable, count);
    }

    public static List asList(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static java.util.Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static Object singleOrNull(List list) {
        return CollectionsKt.singleOrNull(list);
    }

    /** Adds the elements of source to target. */
    public static boolean addAll(Iterable source, java.util.Collection target) {
        return CollectionsKt.addAll(target, source);
    }

    /** Whether any element of iterable is in collection. */
    public static boolean containsAny(Iterable iterable, java.util.Collection collection) {
        for (Object element : iterable) {
            if (collection.contains(element)) return true;
        }
        return false;
    }
}
