package unnamed;

/**
 * A failed argument check under a lost name, thrown through ThrowUtils.
 */
public final class s7 {
    private s7() {
    }

    public static void b(String message) {
        ThrowUtils.throwIllegalArgument(message);
    }
}
