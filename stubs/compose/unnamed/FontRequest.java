package unnamed;

/**
 * Stand-in for Compose UI's font span of a text: the family, weight, style and synthesis its
 * typeface is resolved with.
 */
public final class FontRequest {
    public FontFamilyRef family;
    public FontWeightValue weight;
    public FontStyle2 style;
    public FontSynthesis synthesis;
}
