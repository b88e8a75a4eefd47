package unnamed;

/**
 * Failed checks of the Kotlin and Compose runtimes under another name; each throws through
 * ThrowUtils.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void throwIllegalState(String message) {
        ThrowUtils.throwIllegalState(message);
    }

    public static void fail(String message) {
        ThrowUtils.throwIllegalState(message);
    }

    public static void illegalState(String message) {
        ThrowUtils.throwIllegalState(message);
    }

    public static void check(String message) {
        ThrowUtils.throwIllegalState(message);
    }

    public static void throwIllegalArgument(String message) {
        ThrowUtils.throwIllegalArgument(message);
    }
}
