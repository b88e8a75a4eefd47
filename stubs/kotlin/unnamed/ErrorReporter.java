package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Failures the Kotlin compiler emits for exhausted when branches and failed requirements.
 */
public final class ErrorReporter {
    /** As an object, a merged callback; its kind picks the body (the rectangle checks read it). */
    public final byte type;

    public ErrorReporter(byte type) {
        this.type = type;
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** An exhausted when under another name. */
    public static void unreachable() {
        noWhenBranchMatched();
    }

    public static void report() {
        noWhenBranchMatched();
    }

    public static void report(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    /** A failed require, under another name. */
    public static void throwIllegalArgument(String message) {
        report(message);
    }
}
