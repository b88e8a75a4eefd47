package unnamed;

/**
 * A failed requirement, thrown through ThrowUtils.
 */
public final class Requirements {
    private Requirements() {
    }

    public static void illegalArgument(String message) {
        ThrowUtils.throwIllegalArgument(message);
    }
}
