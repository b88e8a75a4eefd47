package unnamed;

/**
 * Stand-in for Compose graphics' Outline.Generic: an outline of any path.
 */
public final class ImagePainter extends CachedPainter {
    public final PathData path;

    public ImagePainter(PathData path) {
        this.path = path;
    }
}
