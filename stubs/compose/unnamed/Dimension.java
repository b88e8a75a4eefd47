package unnamed;

/**
 * A Dp's float as Kotlin's value class unboxes it: the float itself.
 */
public final class Dimension {
    public static float unwrap(float value) {
        return value;
    }
}
