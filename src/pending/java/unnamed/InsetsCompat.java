/*
 * Window-insets implementation that answers bounding-rect queries by converting the type mask with
 * InsetTypes.toPlatformType and asking the platform WindowInsets. consumeDisplayCutout does
 * nothing here.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class InsetsCompat
        extends InsetsImplBase {

    public InsetsCompat(
            InsetsHost host,
            WindowInsets b
    ) {
        super(host, b);
    }

    @Override
    public List<Rect> getBoundingRects(int type) {
        return this.platformInsets.getBoundingRects(InsetTypes.toPlatformType(type));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(
            int type) {
        return this.platformInsets.getBoundingRectsIgnoringVisibility(InsetTypes.toPlatformType(type));
    }

    @Override
    public void consumeDisplayCutout() {}

}
