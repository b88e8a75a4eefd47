package unnamed;

/** Stand-in for Compose UI's LinkAnnotation.Clickable as an annotated string's saved ranges give it: a tag and its link styles. */
public final class FontFamilySpec {
    public String name;
    public FontFamilyRef family;
}
