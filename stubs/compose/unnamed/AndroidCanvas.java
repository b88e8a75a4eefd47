/*
 * The platform canvas is fixed when this wrapper is built, unlike Compose's AndroidCanvas, which
 * has a no-argument constructor and a platform canvas that can be swapped between draws.
 */
package unnamed;

/**
 * Compose's Canvas over the platform's Canvas.
 */
public final class AndroidCanvas {
    public final android.graphics.Canvas internalCanvas;

    public AndroidCanvas(android.graphics.Canvas internalCanvas) {
        this.internalCanvas = internalCanvas;
    }

    /** Points are packed x float bits in the high 32 bits, y in the low. */
    public void drawLine(long start, long end, AndroidPaint paint) {
        internalCanvas.drawLine(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) start),
                Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) end), paint.internalPaint);
    }

    public void translate(float dx, float dy) {
        internalCanvas.translate(dx, dy);
    }

    public void save() {
        internalCanvas.save();
    }

    public void restore() {
        internalCanvas.restore();
    }

    public void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY,
            AndroidPaint paint) {
        internalCanvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint.internalPaint);
    }

    public void drawRect(float left, float top, float right, float bottom, AndroidPaint paint) {
        internalCanvas.drawRect(left, top, right, bottom, paint.internalPaint);
    }

    public void drawPath(q7 path, AndroidPaint paint) {
        internalCanvas.drawPath(path.a, paint.internalPaint);
    }
}
