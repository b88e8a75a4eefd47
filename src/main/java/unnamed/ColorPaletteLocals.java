package unnamed;

/**
 * The local of the app's colour palette (LocalColors.palette) as the navigation bar reads it.
 */
public final class ColorPaletteLocals {
    public static final LocalProvider LocalColors = unnamed.LocalColors.palette;
}
