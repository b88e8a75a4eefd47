package unnamed;

/**
 * The theme's statics under R8's name: the scheme built from a seed colour (SchemeFactory's), and
 * the local of the theme mode, System by default.
 */
public final class nq2 {
    public static final ProvidableLocal a = new ProvidableLocal(ThemeMode.System);

    public static ColorPalette a(long seed, kq2 specVersion, oq2 style, boolean isDark) {
        return SchemeFactory.createScheme(seed, specVersion, style, isDark);
    }
}
