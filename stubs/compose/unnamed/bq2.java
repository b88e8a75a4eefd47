package unnamed;

/**
 * Compose UI's TextStyle under the name R8 gave it: its span style (a) and paragraph style (b). The
 * arguments are colour, font size, weight, letter spacing, text alignment, line height and the mask
 * of defaulted ones.
 */
public final class bq2 {
    public final hh2 a;
    public final vo1 b;
    public final Object fontWeight;
    public final long lineHeight;

    public bq2(long color, long fontSize, Object fontWeight, long letterSpacing, int textAlign, long lineHeight, int defaults) {
        this.a = new hh2(color, fontSize, letterSpacing);
        this.b = new vo1(textAlign);
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
    }
}
