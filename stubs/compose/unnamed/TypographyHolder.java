package unnamed;

/**
 * Stand-in for the theme's text styles (body, the style the theme's texts take) and for material3's
 * LocalTypography (LOCAL), which the theme provides where its typography is read.
 */
public final class TypographyHolder {
    public static final ProvidableLocal LOCAL = new ProvidableLocal(null);
    /** 16 sp: TextUnit's sp type (1 << 32) with the size's float bits. */
    public final TextStyleSpec body = new TextStyleSpec(1L << 32 | Float.floatToRawIntBits(16.0F));

    public TypographyHolder styles() {
        return this;
    }
}
