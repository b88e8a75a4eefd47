package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Failures the Kotlin compiler emits for exhausted when branches and failed requirements.
 */
public final class ErrorReporter {
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void report(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }
}
