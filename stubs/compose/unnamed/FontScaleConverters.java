package unnamed;

/**
 * Stand-in for Compose UI's FontScaleConverterFactory: it gives the non-linear lookup table of a font
 * scale where Android has one; none is kept here, so every scale converts linearly (null).
 */
public final class FontScaleConverters {
    private FontScaleConverters() {
    }

    public static FontScaleConverter forScale(float fontScale) {
        return null;
    }
}
