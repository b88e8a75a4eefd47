package unnamed;

/**
 * Stand-in for Compose UI's LineHeightStyle: alignment (a fraction, -1 proportional), trim and mode;
 * defaultValue is LineHeightStyle.Default (proportional, trim both (17), mode fixed (0)).
 */
public final class FontSpec {
    public static final FontSpec defaultValue = new FontSpec(-1.0F, 17, 0);
    public final float alignment;
    public final int trim;
    public final int mode;

    public FontSpec(float alignment, int trim, int mode) {
        this.alignment = alignment;
        this.trim = trim;
        this.mode = mode;
    }
}
