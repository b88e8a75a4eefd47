package unnamed;

/**
 * The app's colour palette (ColorPalette) as some screens read it: primary, accent, disabled,
 * surface and selected surface colours.
 */
public interface ColorScheme {
    long getPrimary();

    long getAccent();

    long getDisabled();

    long getSurface();

    long getSurfaceSelected();
}
