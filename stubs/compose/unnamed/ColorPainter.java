package unnamed;

/**
 * Stand-in for Compose graphics' Outline.Rectangle: a rectangular outline.
 */
public final class ColorPainter extends CachedPainter {
    public final RectF2 rect;

    public ColorPainter(RectF2 rect) {
        this.rect = rect;
    }
}
