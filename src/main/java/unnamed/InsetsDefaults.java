/*
 * Provides a 16-unit padding on every side and two helpers that build a ComponentColors pair from
 * the current palette. Each helper remembers the pair in the composer and rebuilds it only when
 * one of its two colours has changed or no value has been stored yet.
 */
package unnamed;

public abstract class InsetsDefaults {
    public static final PaddingInsets DefaultPadding = new PaddingInsets(16.0f, 16.0f, 16.0f, 16.0f);

    public static ComponentColors rememberDefaultInsets(Composer composer) {
        LocalProvider localColorsProvider = LocalColors.palette;
        long j = ((ColorPalette) composer.consume(localColorsProvider)).getColorSlot38();
        long j2 = ((ColorPalette) composer.consume(localColorsProvider)).getColorSlot23();
        // Uses | instead of || so both changed calls run every time, not just until the first one
        // reports a change.
        boolean changed = composer.changed(j) | composer.changed(j2);
        Object obj = composer.rememberedValue();
        if (changed || obj == EmptySlot.INSTANCE) {
            obj = new ComponentColors(j, j2);
            composer.updateValue(obj);
        }
        return (ComponentColors) obj;
    }

    public static ComponentColors rememberInsetsWithStart(long j, Composer composer, int i) {
        // Bit 0 of i means no start colour was given: i = 1 replaces j with palette slot 32, while
        // i = 0 keeps the caller's j. The second colour is palette slot 23 in both cases.
        if ((i & 1) != 0) {
            j = ((ColorPalette) composer.consume(LocalColors.palette)).getColorSlot32();
        }
        long j2 = ((ColorPalette) composer.consume(LocalColors.palette)).getColorSlot23();
        boolean changed = composer.changed(j) | composer.changed(j2);
        Object obj = composer.rememberedValue();
        if (changed || obj == EmptySlot.INSTANCE) {
            obj = new ComponentColors(j, j2);
            composer.updateValue(obj);
        }
        return (ComponentColors) obj;
    }
}
