package unnamed;

/**
 * Stand-in for Compose UI's SpanStyle: colour, font size, weight, style, synthesis and family, font
 * feature settings, letter spacing (packed TextUnit), baseline shift, geometric transform, locales,
 * background, decoration and shadow. The last argument is the constructor's defaults mask.
 */
public final class SpanStyle {
    public final long color;
    public final long fontSize;
    public final SessionListener fontWeight;
    public final FontStyle2 fontStyle;
    public final FontSynthesis fontSynthesis;
    public final FontFamilyRef fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineShift baselineShift;
    public final TextGeometricTransform textGeometricTransform;
    public final LocaleList localeList;
    public final long background;
    public final DecorationStyle textDecoration;
    public final DecorationSpec shadow;

    public SpanStyle(long color, long fontSize, SessionListener fontWeight, FontStyle2 fontStyle,
            FontSynthesis fontSynthesis, FontFamilyRef fontFamily, String fontFeatureSettings, long letterSpacing,
            BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList,
            long background, DecorationStyle textDecoration, DecorationSpec shadow, int defaults) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
    }
}
