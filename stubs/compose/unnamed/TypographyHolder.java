package unnamed;

/**
 * Stand-in for the theme's text styles (body, the style the theme's texts take); LOCAL is material3's
 * LocalTypography (dq2.a) under the name some files read it by.
 */
public final class TypographyHolder {
    public static final ProvidableLocal LOCAL = dq2.a;
    /** 16 sp: TextUnit's sp type (1 << 32) with the size's float bits. */
    public final TextStyleSpec body = new TextStyleSpec(1L << 32 | Float.floatToRawIntBits(16.0F));

    public TypographyHolder styles() {
        return this;
    }
}
