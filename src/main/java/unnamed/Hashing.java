package unnamed;

/**
 * String building and hashing helpers that the Kotlin compiler emits for templates and data classes.
 */
public final class Hashing {
    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    public static StringBuilder startBuilder(String first, Object second, String third, Object fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static String finish(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendPairAndBuild(StringBuilder builder, String first, String second, String third, String suffix) {
        return builder.append(first).append(second).append(third).append(suffix).toString();
    }

    /** One step of a data class hash: (hash + value's hash) * factor. */
    public static int combine(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int mixInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
