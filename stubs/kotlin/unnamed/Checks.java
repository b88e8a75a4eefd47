package unnamed;

/**
 * Checks of the Kotlin runtime under another name; each hands on to the one helper.
 */
public final class Checks {
    private Checks() {
    }

    public static void require(String message) {
        ThrowUtils.throwIllegalArgument(message);
    }

    public static void throwIllegalState(String message) {
        ThrowUtils.throwIllegalState(message);
    }

    public static boolean areEqual(Object first, Object second) {
        return ValueEquality.areEqual(first, second);
    }
}
