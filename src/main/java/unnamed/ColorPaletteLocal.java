package unnamed;

/**
 * The local of the app's colour palette (LocalColors.palette) under the names some screens read it
 * by.
 */
public final class ColorPaletteLocal {
    public static final LocalProvider provider = LocalColors.palette;
    public static final LocalProvider INSTANCE = LocalColors.palette;
    public static final LocalProvider local = LocalColors.palette;
}
