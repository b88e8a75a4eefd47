package unnamed;

/**
 * Stand-in for the material colour library's Variant: the style a dynamic scheme builds its
 * palettes in.
 */
public enum PaletteStyle implements rv2 {
    MONOCHROME,
    NEUTRAL,
    TONAL_SPOT,
    VIBRANT,
    EXPRESSIVE,
    FIDELITY,
    CONTENT,
    RAINBOW,
    FRUIT_SALAD
}
