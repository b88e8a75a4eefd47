package unnamed;

/**
 * Stand-in for the library's button colours as some buttons read them: the default button colours.
 */
public final class ContentColors {
    public static ButtonStyles defaultColors(Object composer) {
        return ButtonStyles.defaults(composer);
    }
}
