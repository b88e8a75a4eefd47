package unnamed;

/**
 * Kotlin's collection size hint under the name the command sender calls it by (CollectionUtils').
 */
public final class CollectionHelper {
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionUtils.sizeOrDefault(iterable, defaultSize);
    }
}
