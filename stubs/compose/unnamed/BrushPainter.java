package unnamed;

/**
 * Stand-in for Compose graphics' Outline.Rounded: a rounded rectangle, and its path when the corners
 * differ.
 */
public final class BrushPainter extends CachedPainter {
    public final RoundRect roundRect;
    public final PathData path;

    public BrushPainter(RoundRect roundRect, PathData path) {
        this.roundRect = roundRect;
        this.path = path;
    }
}
