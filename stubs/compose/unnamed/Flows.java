package unnamed;

/**
 * Statics R8 merged under one name: AndroidX collection's binary search over the sorted hashes of an
 * array map, and Compose animation's Animatable of a float with its visibility threshold.
 */
public final class Flows {
    private Flows() {
    }

    /** The index of value among the first size entries, or the bitwise complement of where it would go. */
    public static int binarySearch(int[] array, int size, int value) {
        return java.util.Arrays.binarySearch(array, 0, size, value);
    }

    public static Animatable newAnimatable(float initialValue, float visibilityThreshold) {
        return new Animatable(initialValue, visibilityThreshold);
    }
}
