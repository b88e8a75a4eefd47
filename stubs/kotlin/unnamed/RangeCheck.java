package unnamed;

/**
 * Kotlin's float comparison (compareTo of two floats).
 */
public final class RangeCheck {
    private RangeCheck() {
    }

    public static int compareSafe(float first, float second) {
        return Float.compare(first, second);
    }
}
