package unnamed;

/**
 * Compose UI's PlaceholderSpan under the name R8 gave it: the height (a) and width (b) in pixels of
 * the space kept in a text.
 */
public abstract class ju1 {
    public abstract float a();

    public abstract float b();
}
