package unnamed;

/**
 * An annotation of a range of text that carries a name.
 */
public final class NameAnnotation implements lb {
    public String value;
}
