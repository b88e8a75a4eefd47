package unnamed;

/** Stand-in for the library's button defaults: the default button colours, one shared value, as nothing is drawn. */
public final class ButtonStyles {
    public static final ButtonStyles DEFAULT = new ButtonStyles();

    private ButtonStyles() {
    }

    public static ButtonStyles defaults(Object composer) {
        return DEFAULT;
    }

    public static ButtonStyles defaultStyle(Object composer) {
        return DEFAULT;
    }
}
