package unnamed;

/**
 * The material colour library's Variant under R8's name; PaletteStyle implements it.
 */
public interface rv2 {
    PaletteStyle TONAL_SPOT = PaletteStyle.TONAL_SPOT;
    PaletteStyle NEUTRAL = PaletteStyle.NEUTRAL;
    PaletteStyle VIBRANT = PaletteStyle.VIBRANT;
    PaletteStyle EXPRESSIVE = PaletteStyle.EXPRESSIVE;
    PaletteStyle RAINBOW = PaletteStyle.RAINBOW;
    PaletteStyle FRUIT_SALAD = PaletteStyle.FRUIT_SALAD;
    PaletteStyle MONOCHROME = PaletteStyle.MONOCHROME;
    PaletteStyle FIDELITY = PaletteStyle.FIDELITY;
    PaletteStyle CONTENT = PaletteStyle.CONTENT;
}
