package unnamed;

/**
 * Stand-in for the Compose graphics statics R8 gathered in one class: the bitmap, canvas and draw
 * scope a small drawing reuses, Color(argb) (ColorUtils'), and the composable lambda helper.
 */
public final class GraphicsSupport {
    public static AndroidImageBitmap cachedBitmap;
    public static AndroidCanvas cachedCanvas;
    public static CanvasDrawScope cachedDrawScope;

    public static long color(long argb) {
        return ColorUtils.fromArgb(argb);
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaImpl.remember(key, true, block, composer);
    }
}
