package unnamed;

/**
 * String building and data class hash steps under another name; each hands on to Hashing.
 */
public final class HashingUtils {
    private HashingUtils() {
    }

    public static String concat(String... parts) {
        return Hashing.concat(parts);
    }

    public static String joinParts(String... parts) {
        return Hashing.concat(parts);
    }

    public static String join(String[] parts) {
        return Hashing.concat(parts);
    }

    public static String prefix(String prefix, String text) {
        return Hashing.concat(prefix, text);
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return Hashing.mixBoolean(hash, factor, value);
    }

    public static int combineBoolean(int hash, int factor, boolean value) {
        return Hashing.mixBoolean(hash, factor, value);
    }

    public static int combineHash(int hash, int factor, boolean value) {
        return Hashing.mixBoolean(hash, factor, value);
    }
}
