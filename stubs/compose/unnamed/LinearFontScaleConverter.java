package unnamed;

/** Stand-in for Compose UI's linear font scale converter: sp times the font scale. */
public final class LinearFontScaleConverter implements FontScaleConverter {
    public float fontScale;
}
