package unnamed;

/**
 * Kotlin's math rounding; hands on to the served library.
 */
public final class MathKit {
    private MathKit() {
    }

    public static long roundToLong(float value) {
        return kotlin.math.MathKt.roundToLong(value);
    }
}
