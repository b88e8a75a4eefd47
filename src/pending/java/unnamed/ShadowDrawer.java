/*
 * Draws a blurred copy of a shape by rendering it once into an offscreen stamp bitmap, then
 * reusing that stamp while size, layout direction and density stay unchanged. draw first reduces
 * the shape to an image outline (brush) or a rounded-rect corner radius (offset). It then picks a
 * color filter: the caller's filter if one is given, otherwise a tint cached by color, otherwise
 * none. The stamp is padded by blur and spread on every side and is drawn shifted back by that
 * padding, so the shape area lines up with the drawing origin.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

/**
 * The last* fields, tint and cachedPicture persist between draw calls and form the cache.
 */
public final class ShadowDrawer {
    public CachedPainter shape;
    public ShadowStyle blur;
    public ImageResource brush;
    public PaintWrapper paint;
    public long offset;

    public BlendModeFilter tint;
    public Stamp cachedPicture;
    public long lastSize;
    public long lastColor;
    public float lastDensity;
    public LayoutDirection lastLayoutDirection;

    public final void draw(DrawScope drawScope, BlendModeFilter colorFilter, long size, long color,
                           float alpha, int layerFlags) {
        ShadowStyle style = blur;
        float baseRadius = 0.0f;
        DrawContext drawContext = drawScope.drawContext;

        // Images draw their own outline. A brush outline is kept only for non-uniform corners, and
        // a uniform rounded rect keeps just its corner radius in offset.
        if (shape instanceof ImagePainter) {
            brush = ((ImagePainter) shape).image;
            offset = 0L;
        } else if (shape instanceof BrushPainter) {
            BrushPainter painter = (BrushPainter) shape;
            RectF2 radii = painter.cornerRadii;

            boolean uniform = ComposeVectorUtils.isUniformCornerRadius(radii);
            if (uniform) {
                brush = null;
                offset = radii.cornerRadius;
            } else {
                brush = painter.brush;
                offset = 0L;
            }

        } else if (shape instanceof ColorPainter) {
            // A ColorPainter ends up with a zero radius, so its stamp is a plain rectangle.
            brush = null;
            offset = 0L;

        } else {
            // An unrecognised shape is reported and nothing is drawn; the cache is left untouched.
            ErrorReporter.report();
            return;
        }

        BlendModeFilter activeFilter;
        // Color is not part of the rebuild test below, because the tint is applied when the stamp
        // is drawn, not baked into it.
        if (colorFilter != null) {
            activeFilter = colorFilter;
        } else if (color != 16L) {
            // 16L is the unspecified color; otherwise tint with a cached filter for that color
            activeFilter = tint;
            // A new tint filter is created only when none exists yet or the color differs from the
            // one it was built for.
            if (activeFilter == null
                || !ColorEquality.equalsColor(lastColor, color)) {
                activeFilter = new BlendModeFilter(color, 5);
                lastColor = color;
                tint = activeFilter;
            }
        } else {
            activeFilter = null;
        }

        // 9205357640488583168L is the unspecified size
        long cachedSize = lastSize;
        // Any change in size, layout direction or density rebuilds the stamp; the unspecified size
        // also forces a rebuild on the first call.
        boolean needsRebuild = (cachedSize == 9205357640488583168L
            || !PackedSize.equalsPacked(cachedSize, size)
            || this.lastLayoutDirection != drawScope.getLayoutDirection()
            || this.lastDensity != drawContext.getDensity());

        if (needsRebuild) {
            long offset = this.offset;
            ImageResource brush = this.brush;
            PaintWrapper paint = this.paint;

            float blurRadius = drawScope.toPx(style.radius);
            float spread = drawScope.toPx(baseRadius);

            Stamp stamp;
            if (brush != null) {
                float stampSpread = spread * 2.0f;
                float halfExtent = (blurRadius * 2.0f) + stampSpread;
                // The packed size holds the width's float bits in the high 32 bits and the
                // height's in the low 32.
                float fx = Float.intBitsToFloat((int) (size >> 32));
                float fy = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
                float rw = fx + halfExtent;
                float rh = fy + halfExtent;
                // The bitmap is size plus twice the blur plus twice the spread in each axis,
                // rounded up. For example, 100x50 with an 8px blur and no spread gives 116x66.
                stamp = NoiseControlUtils.createBitmapWithColorSpace((int) Math.ceil((float) rw), (int) Math.ceil((float) rh), 1, 24);

                StampCanvas stampCanvas = StampCanvasFactory.create(stamp);

                if (spread > 0.0f) {
                    // The outline is shifted by blur plus spread so the padding lies evenly on all
                    // sides.
                    float innerScale = blurRadius + spread;
                    stampCanvas.canvas.translate(innerScale, innerScale);
                    boolean hasBlur = (blurRadius > 0.0f);

                    BlurMaskFilter filter = hasBlur
                        ? new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
                        : null;
                    IconUtils.applyMaskFilter(paint, filter, 11);

                    stampCanvas.drawImage(brush, paint);

                    BlurMaskFilter filter2 = hasBlur
                        ? new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
                        : null;
                    IconUtils.applyMaskFilter(paint, filter2, 3);

                    // The second pass strokes the outline at twice the spread, so it grows by the
                    // spread on each side.
                    paint.setStrokeWidth2(stampSpread);

                    stampCanvas.drawImage(brush, paint);
                } else {
                    boolean hasBlur = (blurRadius > 0.0f);

                    BlurMaskFilter.Blur blurStyle = hasBlur ? BlurMaskFilter.Blur.NORMAL : null;

                    BlurMaskFilter blurMF = blurStyle != null
                        ? new BlurMaskFilter(blurRadius, blurStyle)
                        : null;

                    IconUtils.applyMaskFilter(paint, blurMF, 11);
                    // With no spread the outline only needs shifting past the blur padding.
                    stampCanvas.canvas.translate(blurRadius, blurRadius);

                    stampCanvas.drawImage(brush, paint);
                }
            } else {
                float halfExtentMinusBlur = (blurRadius * 2.0f) + (spread * 2.0f);
                float fw = Float.intBitsToFloat((int) (size >> 32));
                float fh = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
                float outerX = fw + halfExtentMinusBlur;
                float outerY = fh + halfExtentMinusBlur;

                stamp = NoiseControlUtils.createBitmapWithColorSpace((int) Math.ceil((float) outerX), (int) Math.ceil((float) outerY), 1, 24);

                StampCanvas stampCanvas = StampCanvasFactory.create(stamp);

                // The rounded rect runs from blur to outer minus blur. In the 116x66 example that
                // is 8..108 by 8..58, which is exactly the 100x50 shape.
                float innerRight = outerX - blurRadius;
                float innerBottom = outerY - blurRadius;

                // The corner radius is unpacked the same way as the size: x radius high, y radius
                // low.
                float rx = Float.intBitsToFloat((int) (offset >> 32));
                float ry = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));

                boolean hasBlur = (blurRadius > 0.0f);

                BlurMaskFilter.Blur blurStyle = hasBlur ? BlurMaskFilter.Blur.NORMAL : null;

                BlurMaskFilter blurMF = blurStyle != null
                    ? new BlurMaskFilter(blurRadius, blurStyle)
                    : null;

                IconUtils.applyMaskFilter(paint, blurMF, 11);

                stampCanvas.canvas.drawRoundRect(blurRadius, blurRadius, innerRight, innerBottom, rx, ry, (Paint) (paint.paint));
            }

            // Saving the stamp with the inputs it was built for lets later calls skip the rebuild.
            cachedPicture = stamp;
            lastSize = size;
            lastLayoutDirection = drawScope.getLayoutDirection();
            lastDensity = drawContext.getDensity();
        }

        ShadowStyle style2 = blur;
        Stamp stamp = cachedPicture;
        if (stamp != null) {
            float blurRadius = drawScope.toPx(style2.radius);
            float spread = drawScope.toPx(baseRadius);
            // Drawing at minus (blur plus spread) undoes the padding. With an 8px blur and no
            // spread the stamp lands at (-8, -8), so the shape area starts at the origin.
            float offsetF = -(blurRadius + spread);
            long bits = Float.floatToRawIntBits(offsetF) & 0xFFFFFFFFL;
            // Both halves of the packed offset carry the same float, so the shift is equal in x
            // and y.
            long dstOffset = (long) Float.floatToRawIntBits(offsetF) << 32 | bits;

            // Alpha and the chosen filter are applied here on every call, which is why they never
            // trigger a rebuild.
            DrawHelpers.drawStamp(drawScope, stamp, dstOffset, alpha, activeFilter, layerFlags, 8);
        }
    }
}
