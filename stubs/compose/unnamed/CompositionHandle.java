package unnamed;

/**
 * Stand-in for Compose runtime's Composition as a type: the composition whose content is set; the
 * Composer implements it.
 */
public interface CompositionHandle {
    void setContent(Object content);
}
