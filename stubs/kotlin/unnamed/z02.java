package unnamed;

/**
 * Failures of the Kotlin runtime under a lost name; each throws.
 */
public final class z02 {
    private z02() {
    }

    public static void a() {
        ErrorReporter.noWhenBranchMatched();
    }

    public static void j(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
