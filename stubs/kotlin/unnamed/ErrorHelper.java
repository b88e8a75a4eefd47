package unnamed;

/**
 * Failures of the Kotlin runtime under another name; each throws.
 */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    /** After a call that never returns. */
    public static void fail() {
        Logger.fail();
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    public static void illegalArgument(String message) {
        ThrowUtils.throwIllegalArgument(message);
    }

    public static void illegalState(String message) {
        ThrowUtils.throwIllegalState(message);
    }
}
