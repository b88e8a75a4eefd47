package unnamed;

/**
 * Failed checks under another name; each throws through ThrowUtils.
 */
public final class Errors {
    private Errors() {
    }

    public static void illegalState(String message) {
        ThrowUtils.throwIllegalState(message);
    }

    public static void reportError(String message) {
        ThrowUtils.throwIllegalState(message);
    }

    public static void illegalArgument(String message) {
        ThrowUtils.throwIllegalArgument(message);
    }
}
