package unnamed;

/**
 * Stand-in for the UI library's LocalTypography under the name the headphones' page reads it by: by
 * default the theme's text styles (TypographyTheme).
 */
public final class TypographyLocals {
    public static final ProvidableLocal LOCAL = new ProvidableLocal(new TypographyTheme());

    private TypographyLocals() {
    }
}
