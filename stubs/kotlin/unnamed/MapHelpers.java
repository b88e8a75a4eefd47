package unnamed;

/**
 * Kotlin's hash map capacity for an expected size.
 */
public final class MapHelpers {
    private MapHelpers() {
    }

    public static int capacityFor(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
