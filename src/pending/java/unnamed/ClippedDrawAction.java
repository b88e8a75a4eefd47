/*
 * Draws the stored brush into a draw scope one of three ways: directly at packedSize when clipped
 * is true, inside the canvas rectangle shrunk by inset on every side when the upper float of
 * packedSize is below threshold, and otherwise at pivot and offset with a clamped size and the
 * stored shape.
 */
package unnamed;

public final class ClippedDrawAction implements ag0 {
    public boolean clipped;
    public SolidBrush brush;
    public long packedSize;
    public float threshold;
    public float inset;
    public long pivot;
    public long offset;
    public OutlineStyle shape;

    @Override
    public final Object invoke(Object scopeObj) {
        boolean clipped = this.clipped;
        SolidBrush brush = this.brush;
        long packedSize = this.packedSize;
        float threshold = this.threshold;
        float inset = this.inset;
        long pivot = this.pivot;
        long offset = this.offset;
        OutlineStyle shape = this.shape;
        nw0 scope = (nw0) scopeObj;
        scope.b();

        dl context = scope.d;

        if (clipped) {
            BrushDrawing.draw(scope, brush, 0L, 0L, packedSize, null, 246);
        } else if (Float.intBitsToFloat((int) (packedSize >> 32)) < threshold) {
            long canvasSize = context.a();
            float right = Float.intBitsToFloat((int) (canvasSize >> 32)) - inset;
            long canvasSize2 = context.a();
            // The lower 32 bits give the second canvas float; for a value of 400 and inset 8 the
            // rectangle spans 8 to 392.
            float bottom = Float.intBitsToFloat((int) (canvasSize2 & 0xFFFFFFFFL)) - inset;
            dc canvas = context.e;
            long savedPivot = canvas.r();
            canvas.f().l();
            // The finally hands the value read before clipping back to ua0.v, so that step runs
            // even if drawing throws.
            try {
                ((dc) ((BluetoothAdapterHolder) canvas.b).target)
                        .f().d(inset, inset, right, bottom, 0);
                BrushDrawing.draw(scope, brush, 0L, 0L, packedSize, null, 246);
            } finally {
                ua0.v(canvas, savedPivot);
            }
        } else {
            long clamped = NoiseControlUtils.clampPackedOffset(packedSize, threshold);
            BrushDrawing.draw(scope, brush, pivot, offset, clamped, shape, 208);
        }

        return zu2.a;
    }
}
