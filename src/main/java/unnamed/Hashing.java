package unnamed;

/**
 * String building helpers that the Kotlin compiler emits for templates.
 */
public final class Hashing {
    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    public static String concat(String... parts) {
        return String.join("", parts);
    }

    public static String concatAll(String... parts) {
        return String.join("", parts);
    }
}
