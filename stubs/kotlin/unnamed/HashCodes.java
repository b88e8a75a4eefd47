package unnamed;

/**
 * Data class hash steps under another name; each hands on to Hashing.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int mix(Object value, int hash, int factor) {
        return Hashing.combine(value, hash, factor);
    }

    public static int combine(int hash, int factor, boolean value) {
        return Hashing.mixBoolean(hash, factor, value);
    }
}
