package unnamed;

import java.util.List;

/**
 * Stand-in for Compose UI's ImageVector: a named vector icon with its size and paths. Nothing is
 * drawn; an icon node shows it by its name.
 */
public final class ImageVector {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final List<List> paths;

    public ImageVector(String name, float defaultWidth, float defaultHeight, List<List> paths) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.paths = paths;
    }
}
