package unnamed;

/**
 * The local of the app's colour palette (LocalColors.palette) under the names some screens read it
 * by.
 */
public final class ColorLocals {
    public static final LocalProvider COLORS = LocalColors.palette;
    public static final LocalProvider LOCAL = LocalColors.palette;
    public static final LocalProvider LOCAL_PALETTE = LocalColors.palette;
    public static final LocalProvider palette = LocalColors.palette;
}
