package unnamed;

/**
 * Kotlin's coerceIn for floats under a lost name; hands on to ComposeHelpers.
 */
public final class uc {
    private uc() {
    }

    public static float x(float value, float min, float max) {
        return ComposeHelpers.coerceInFloat(value, min, max);
    }
}
