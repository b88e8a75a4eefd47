package unnamed;

/** Stand-in for the library's horizontal divider: a drawn line, so nothing is kept of it here. */
public final class Dividers {
    private Dividers() {
    }

    public static void draw(Modifier modifier, Object composer, int changed, int defaults) {
    }
}
