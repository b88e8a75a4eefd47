package unnamed;

/**
 * Hash folding helpers that the Kotlin compiler emits for data classes.
 */
public final class HashingUtils {
    /** (hash + value's hash) * multiplier, for a non-null value. */
    public static int combineHash(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }
}
