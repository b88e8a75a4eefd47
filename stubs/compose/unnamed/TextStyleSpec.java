package unnamed;

/**
 * Stand-in for Compose UI's TextStyle as the text composables and the theme's text styles read it:
 * its font size, a packed TextUnit. Nothing else of a style is read, as nothing is drawn.
 */
public final class TextStyleSpec {
    public final long fontSize;

    public TextStyleSpec(long fontSize) {
        this.fontSize = fontSize;
    }
}
