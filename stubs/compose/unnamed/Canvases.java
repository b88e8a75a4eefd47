package unnamed;

/**
 * Stand-in for Compose graphics' Canvas(ImageBitmap): a canvas drawing into the bitmap.
 */
public final class Canvases {
    public static AndroidCanvas wrap(AndroidImageBitmap bitmap) {
        return new AndroidCanvas(new android.graphics.Canvas(bitmap.bitmap));
    }
}
