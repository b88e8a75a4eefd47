package unnamed;

/**
 * Stand-in for Compose runtime's internal failures: each throws IllegalStateException with its
 * message. referenceKey is the data key of the groups that hold a reference.
 */
public final class ErrorLog {
    public static final Object referenceKey = new Object();

    private ErrorLog() {
    }

    public static void composeRuntimeError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. " + message);
    }

    public static void reportError(String message) {
        composeRuntimeError(message);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
