package unnamed;

/**
 * An image as a preview shows it: its file path, its name and when it was taken.
 */
public final class ImageInfo {
    public String path;
    public String name;
    public long timestamp;
}
