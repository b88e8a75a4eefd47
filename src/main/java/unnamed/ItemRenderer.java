package unnamed;

/**
 * Renders one bound item with its state and content.
 */
public interface ItemRenderer {
    void render(Object state, Object content, Composer composer, int changed);
}
