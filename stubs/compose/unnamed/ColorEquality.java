package unnamed;

/**
 * Stand-in for Compose graphics' Color equality on packed values (Color.equals-impl0), under the
 * names its callers use: two colours are equal when their packed bits are.
 */
public final class ColorEquality {
    public static boolean equal(long first, long second) {
        return first == second;
    }

    public static boolean areEqual(long first, long second) {
        return equal(first, second);
    }

    public static boolean same(long first, long second) {
        return equal(first, second);
    }

    public static boolean equalColors(long first, long second) {
        return equal(first, second);
    }

    public static boolean equalsColor(long first, long second) {
        return equal(first, second);
    }

    public static boolean matches(long first, long second) {
        return equal(first, second);
    }
}
