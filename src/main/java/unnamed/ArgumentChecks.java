package unnamed;

/**
 * A failed argument check, thrown through ThrowUtils.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void fail(String message) {
        ThrowUtils.throwIllegalArgument(message);
    }
}
