package unnamed;

/**
 * Compose runtime's precondition failure: an IllegalStateException with the message.
 */
public final class StateChecks {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
