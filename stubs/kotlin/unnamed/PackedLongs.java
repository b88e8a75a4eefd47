package unnamed;

/**
 * Kotlin's equality of two values packed into longs (inline classes).
 */
public final class PackedLongs {
    private PackedLongs() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
