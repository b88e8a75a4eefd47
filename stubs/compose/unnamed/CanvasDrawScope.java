package unnamed;

/**
 * Compose's CanvasDrawScope: the canvas and size it draws into, and the stroke paint it creates
 * once and reuses.
 */
public final class CanvasDrawScope implements DrawHelpers {
    public final DrawParams drawParams = new DrawParams();
    public AndroidPaint strokePaint;

    public long getSize() {
        return drawParams.size;
    }
}
