package unnamed;

/**
 * An annotation of a range of text that carries an id.
 */
public final class IdAnnotation implements lb {
    public String value;
}
