package unnamed;

/**
 * Stand-in for Compose graphics' DrawContext: the canvas and size a draw scope draws into, and the
 * paint it sets up for an sRGB colour (ARGB in the high 32 bits).
 */
public final class DrawContext {
    public final DrawParams state = new DrawParams();

    public long getSize() {
        return state.size;
    }

    public static AndroidPaint obtainPaint(DrawContext context, long color, Object style, float alpha, int blendMode) {
        AndroidPaint paint = new AndroidPaint();
        int argb = (int) (color >>> 32);
        paint.internalPaint.setColor(argb);
        paint.setAlpha(alpha * (argb >>> 24) / 255.0f);
        paint.setBlendMode(blendMode);
        return paint;
    }
}
