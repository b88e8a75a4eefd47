package unnamed;

/**
 * The composition local of the app's colour palette (ColorPalette), read by the screens; the
 * theme provides it.
 */
public final class LocalColors {
    public static final LocalProvider palette = new LocalProvider(null);
    public static final LocalProvider INSTANCE = palette;

    private LocalColors() {
    }
}
