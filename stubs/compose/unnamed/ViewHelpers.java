package unnamed;

/** Stand-in for Compose UI's owner as a View (AndroidComposeView is one): the owner itself. */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    public static Object asView(Object owner) {
        return owner;
    }
}
