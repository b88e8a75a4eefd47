/*
 * Defines four LocalProvider holders, each wrapping a BrushSource with its own kind byte from 13
 * to 16, so the primary, secondary, tertiary and error lookups stay distinct. All four are created
 * once, when the class is initialized.
 */
package unnamed;

public abstract class BrushStyles {

    public static final LocalProvider errorBrush;
    public static final LocalProvider primaryBrush;
    public static final LocalProvider secondaryBrush;
    public static final LocalProvider tertiaryBrush;

    static {
        BrushSource brushSource = new BrushSource((byte) 13);
        primaryBrush = new LocalProvider(brushSource);
        BrushSource brushSource2 = new BrushSource((byte) 14);
        secondaryBrush = new LocalProvider(brushSource2);
        BrushSource brushSource3 = new BrushSource((byte) 15);
        tertiaryBrush = new LocalProvider(brushSource3);
        BrushSource brushSource4 = new BrushSource((byte) 16);
        errorBrush = new LocalProvider(brushSource4);
    }
}
