package unnamed;

/**
 * Kotlin's collectionSizeOrDefault under the name a file calls it by.
 */
public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionUtils.collectionSizeOrDefault(iterable, defaultSize);
    }
}
