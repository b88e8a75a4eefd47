package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

/** Stand-in for Compose graphics' paint helpers: a blend mode and a colour (a packed colour long) set on a platform paint. */
public final class Paint2 {
    public static final Paint2 INSTANCE = new Paint2();

    public void setBlendMode(Paint paint, int blendMode) {
        paint.setBlendMode(BlendModeUtils.toAndroidBlendMode(blendMode));
    }

    public void setColor(Paint paint, long color) {
        paint.setColor(Color.toArgb(color));
    }
}
