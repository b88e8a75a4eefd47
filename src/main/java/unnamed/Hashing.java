package unnamed;

/**
 * String building and hash folding helpers that the Kotlin compiler emits for templates and data
 * classes.
 */
public final class Hashing {
    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    /** Folds a long into a data class hash: (hash + value's hash) * multiplier. */
    public static int combine(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    /** Folds a non-null string into a data class hash: (hash + value's hash) * multiplier. */
    public static int combineHash(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static int mixInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static StringBuilder startBuilder(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    public static void appendFields(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static String concat(String... parts) {
        return String.join("", parts);
    }

    public static String concatAll(String... parts) {
        return concat(parts);
    }
}
