package unnamed;

import android.graphics.Bitmap;

/**
 * Stand-in for Compose graphics' AndroidImageBitmap: an ImageBitmap over a platform Bitmap.
 */
public final class AndroidImageBitmap {
    public final Bitmap bitmap;

    public AndroidImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
