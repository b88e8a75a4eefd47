package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;

/**
 * Compose's Paint over the platform's Paint. Styles, blend modes, caps, joins and filter qualities
 * are Compose's numbers, which follow the platform's enums in order.
 */
public final class AndroidPaint {
    public final Paint internalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 3 = SrcOver, the platform's default.
    public int blendMode = 3;
    public ColorFilter colorFilter;

    public void setStyle(int style) {
        internalPaint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void setAlpha(float alpha) {
        internalPaint.setAlpha(Math.round(alpha * 255.0f));
    }

    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        internalPaint.setColorFilter(colorFilter != null ? colorFilter.nativeColorFilter : null);
    }

    public void setBlendMode(int blendMode) {
        this.blendMode = blendMode;
        internalPaint.setBlendMode(BlendMode.values()[blendMode]);
    }

    public void setStrokeWidth(float width) {
        internalPaint.setStrokeWidth(width);
    }

    public int getStrokeCap() {
        return internalPaint.getStrokeCap().ordinal();
    }

    public void setStrokeCap(int cap) {
        internalPaint.setStrokeCap(Paint.Cap.values()[cap]);
    }

    public int getStrokeJoin() {
        return internalPaint.getStrokeJoin().ordinal();
    }

    public void setStrokeJoin(int join) {
        internalPaint.setStrokeJoin(Paint.Join.values()[join]);
    }

    /** 0 = None draws bitmaps unfiltered; any other quality filters them. */
    public void setFilterQuality(int quality) {
        internalPaint.setFilterBitmap(quality != 0);
    }
}
