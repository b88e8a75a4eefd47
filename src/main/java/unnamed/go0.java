package unnamed;

/**
 * A failed argument check under a lost name, thrown through ThrowUtils.
 */
public final class go0 {
    private go0() {
    }

    public static void a(String message) {
        ThrowUtils.throwIllegalArgument(message);
    }
}
