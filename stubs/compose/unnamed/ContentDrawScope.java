package unnamed;

/**
 * Compose's ContentDrawScope as a node's draw modifier gets it: draws the node's own content, gives
 * the canvas scope to draw on and converts dp to pixels at the screen's density.
 */
public interface ContentDrawScope {
    void drawContent();

    CanvasDrawScope getCanvasDrawScope();

    float toPx(float dp);
}
