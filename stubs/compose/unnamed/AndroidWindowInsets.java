package unnamed;

/**
 * Stand-in for Compose foundation's AndroidWindowInsets: one kind of the window's insets (bars, the
 * keyboard, cutouts, gestures). Nothing is laid out here, so each is empty.
 */
public final class AndroidWindowInsets {
    public final String name;

    public AndroidWindowInsets(String name) {
        this.name = name;
    }

    public InsetValues getInsets() {
        return InsetValues.NONE;
    }
}
