package unnamed;

import android.content.res.Resources;

/**
 * Stand-in for Compose UI's Density.toDp of a window size: the height (low 32 bits of the packed
 * pixel size) in dp at the display's density.
 */
public final class ScreenDimensions {
    private ScreenDimensions() {
    }

    public static float toDp(long size) {
        return (int) size / Resources.getSystem().getDisplayMetrics().density;
    }
}
