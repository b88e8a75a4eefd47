package unnamed;

/**
 * A failed state check under a lost name, thrown through ThrowUtils.
 */
public final class do0 {
    private do0() {
    }

    public static void b(String message) {
        ThrowUtils.throwIllegalState(message);
    }
}
