package unnamed;

/**
 * Stand-in for Compose UI's BitmapPainter: paints an ImageBitmap.
 */
public final class BitmapPainter extends Painter {
    public final AndroidImageBitmap image;

    public BitmapPainter(AndroidImageBitmap image) {
        this.image = image;
    }
}
