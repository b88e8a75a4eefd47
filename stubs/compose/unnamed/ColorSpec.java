package unnamed;

/**
 * Stand-in for the material colour library's DynamicScheme: a seed colour's scheme in a variant,
 * light or dark, with its palettes. a(colour) is a colour role's ARGB in the scheme; nothing here
 * resolves the library's tones, so every role is the seed colour.
 */
public final class ColorSpec {
    public final ej0 seed;
    public final PaletteStyle mode;
    public final boolean isDark;
    public final np specVersion;
    public final FormFactor deviceType = FormFactor.PHONE;
    public final double luminanceRange = 0.0;
    public final rr2 primary;
    public final rr2 secondary;
    public final rr2 tertiary;
    public final rr2 surface;
    public final rr2 background;
    public final rr2 error;

    public ColorSpec(ej0 seed, rv2 variant, boolean isDark, np specVersion, rr2 primary, rr2 secondary, rr2 tertiary,
            rr2 surface, rr2 background, rr2 error) {
        this.seed = seed;
        this.mode = (PaletteStyle) variant;
        this.isDark = isDark;
        this.specVersion = specVersion;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.surface = surface;
        this.background = background;
        this.error = error;
    }

    public int a(m60 color) {
        return seed.argb;
    }
}
