package unnamed;

/**
 * Stand-in for Compose graphics' DrawScope.drawRect and drawCircle with default arguments. Nothing
 * is drawn.
 */
public final class DrawOps {
    public static void drawRect(DrawHelpers scope, long color, long size, float alpha, int blendMode, int defaultsMask) {
        DrawHelpers.drawColorRect(scope, color, size, alpha, blendMode, defaultsMask);
    }

    public static void drawCircle(DrawHelpers scope, long color, float radius, long center, Object style, int defaultsMask) {
    }
}
