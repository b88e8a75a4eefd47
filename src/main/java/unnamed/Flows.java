package unnamed;

/**
 * AndroidX collection's binary search over the sorted hashes of an array map.
 */
public final class Flows {
    private Flows() {
    }

    /** The index of value among the first size entries, or the bitwise complement of where it would go. */
    public static int binarySearch(int[] array, int size, int value) {
        return java.util.Arrays.binarySearch(array, 0, size, value);
    }
}
