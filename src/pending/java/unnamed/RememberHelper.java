/*
 * Holds a zero padding constant and a helper that caches a ColorPair in the composer's remembered
 * slot.
 */
package unnamed;

public abstract class RememberHelper {
    public static final EdgeInsets NO_PADDING = new EdgeInsets(0.0F, 0.0F, 0.0F, 0.0F);

    /** Remembers a color pair; bit 1 of [mask] takes [color] from the current palette. */
    public static ColorPair rememberColors(long color, ComposeContext composer, int mask) {
        // An odd mask replaces color with the palette default.
        if ((mask & 1) != 0) {
            color = ((Palette) composer.current(PaletteLocals.CURRENT)).defaultColor();
        }
        long secondary = ((Palette) composer.current(PaletteLocals.CURRENT)).secondaryColor();
        // The non-short-circuit | runs both changed checks each time; a new pair is stored when
        // either color changed or the slot is still empty, else the stored one is returned.
        boolean changed = composer.changed(color) | composer.changed(secondary);
        Object value = composer.rememberedValue();
        if (changed || value == SlotMarkers.EMPTY) {
            ColorPair colors = new ColorPair();
            value = colors;
            colors.first = color;
            colors.second = secondary;
            composer.updateRememberedValue(value);
        }
        return (ColorPair) value;
    }
}
