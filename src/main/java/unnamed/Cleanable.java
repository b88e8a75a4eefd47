package unnamed;

/**
 * What a closing popup tidies while the insets it watches are still open (the software keyboard
 * controller): clean does it.
 */
public interface Cleanable {
    void clean();
}
