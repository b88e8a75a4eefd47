package unnamed;

/**
 * Stand-in for Compose UI's LayoutNodeDrawScope: the scope a node's draw modifier draws in, with its
 * draw context and layout direction. Nothing is drawn, so the draw calls keep their arguments and do
 * nothing.
 */
public final class DrawScope implements DrawHelpers, DensityScope {
    public final DrawContext drawContext = new DrawContext();
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    @Override
    public long getSize() {
        return drawContext.getSize();
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public void drawContent() {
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
