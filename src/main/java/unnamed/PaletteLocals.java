package unnamed;

/**
 * The local of the app's colour palette (LocalColors.palette) under the name the headphones' page
 * reads it by.
 */
public final class PaletteLocals {
    public static final LocalProvider LOCAL = LocalColors.palette;

    private PaletteLocals() {
    }
}
