package unnamed;

/**
 * Stand-in for Compose UI's LayoutNodeDrawScope: the scope a node's draw modifier draws in, with its
 * draw context and layout direction. Nothing is drawn, so the draw calls keep their arguments and do
 * nothing.
 */
public final class DrawScope implements DrawHelpers, DensityScope {
    public final DrawContext drawContext = new DrawContext();
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    /** Whether a list's draw block is running (a draw block over a list sets it). */
    public boolean inBlock;

    @Override
    public long getSize() {
        return drawContext.getSize();
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public void drawContent() {
    }

    /** A segment from start to end (px), rounded or not, with a stroke; nothing is drawn. */
    public static void drawSegmentRounded(DrawScope scope, Stroke stroke, float start, float end) {
    }

    public static void drawSegment(DrawScope scope, Stroke stroke, float start, float end) {
    }

    public static void drawRectFilled(DrawScope scope, Stroke stroke, int x, int y) {
    }

    /** A block drawn at (x, y) with a stroke: the block (a draw block on this scope) runs. */
    public static void drawBlock(DrawScope scope, Stroke stroke, int x, int y, Object block, int mask) {
        if (block != null) ((kotlin.jvm.functions.Function1) block).invoke(scope);
    }

    public void drawRectWithColor(long color, long topLeft, long size, float alpha, Object style, int blendMode) {
    }

    public void drawRectWithBrush(Object brush, long topLeft, long size, float alpha, Object style, int blendMode) {
    }

    public void drawRoundRectWithBrush(Object brush, long topLeft, long size, long cornerRadius, float alpha, Object style) {
    }

    public void drawPathWithColor(PathData path, long color, float alpha, Object style) {
    }

    public void drawPathWithBrush(PathData path, Object brush, float alpha, Object style, int blendMode) {
    }
}
