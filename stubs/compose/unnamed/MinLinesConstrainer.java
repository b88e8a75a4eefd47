package unnamed;

/**
 * Stand-in for Compose foundation's MinLinesConstrainer: the text style, direction, density and
 * fonts one- and two-line heights were measured for (NaN until measured), and the last one made.
 */
public final class MinLinesConstrainer {
    public static MinLinesConstrainer lastResult;
    public LayoutDirection layoutDirection;
    public TextStyleSpec inputStyle;
    public Density density;
    public FontResolver fontResolver;
    public TextStyleSpec resolvedStyle;
    public float cachedWidth;
    public float cachedHeight;
}
