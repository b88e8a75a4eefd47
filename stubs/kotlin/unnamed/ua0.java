package unnamed;

/**
 * String building and hash steps under a lost name; each hands on to Hashing.
 */
public final class ua0 {
    private ua0() {
    }

    public static String m(String first, String second, String third) {
        return Hashing.concat(first, second, third);
    }

    public static int a(float value, int hash, int factor) {
        return Hashing.hashFloat(value, hash, factor);
    }

    public static String k(String prefix, String suffix, int value) {
        return Hashing.format(prefix, suffix, value);
    }
}
