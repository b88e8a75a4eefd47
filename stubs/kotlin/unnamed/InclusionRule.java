package unnamed;

/**
 * Failures of the Kotlin runtime under another name; each throws.
 */
public final class InclusionRule {
    private InclusionRule() {
    }

    public static void noWhenBranchMatched() {
        ErrorReporter.noWhenBranchMatched();
    }

    public static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
