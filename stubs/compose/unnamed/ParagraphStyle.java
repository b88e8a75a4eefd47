package unnamed;

/**
 * Stand-in for Compose UI's ParagraphStyle: alignment, direction, line height (packed TextUnit),
 * indent, platform style, line height style, line break, hyphens and text motion.
 */
public final class ParagraphStyle {
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final LineCap textIndent;
    public final ShadowSpec platformStyle;
    public final FontSpec lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotion textMotion;

    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, LineCap textIndent,
            ShadowSpec platformStyle, FontSpec lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
    }
}
