package unnamed;

/**
 * An exhausted when: throws NoWhenBranchMatchedException.
 */
public final class Unreachable {
    private Unreachable() {
    }

    public static void fail() {
        ErrorReporter.noWhenBranchMatched();
    }
}
