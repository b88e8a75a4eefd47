package unnamed;

/**
 * Stand-in for Compose graphics' DrawScope: the size of the area being drawn, and the default-argument
 * draw calls R8 left on it. Nothing is drawn, so the draw calls keep their arguments and do nothing.
 */
public interface DrawHelpers {
    long getSize();

    default long size() {
        return getSize();
    }

    static void drawColorRect(DrawHelpers scope, long color, long topLeft, float alpha, int blendMode, int defaultsMask) {
    }

    static void drawBrushRect(DrawHelpers scope, Object brush, long topLeft, long size, float alpha, Object style,
            int blendMode, int defaultsMask) {
    }
}
