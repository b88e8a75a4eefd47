package unnamed;

/**
 * Failed checks under a lost name; each throws through ThrowUtils.
 */
public final class yb {
    private yb() {
    }

    public static void q(String message) {
        ThrowUtils.throwIllegalState(message);
    }

    public static void s(String message) {
        ThrowUtils.throwIllegalArgument(message);
    }
}
