package unnamed;

/**
 * Compose's SolidColor: a brush of one colour. It sets the paint to the colour, with the colour's
 * alpha scaled by the alpha it is drawn at.
 */
public final class SolidBrush extends BrushDrawer {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }

    @Override
    public void apply(float alpha, long size, PaintWrapper paint) {
        paint.setAlpha2(1.0f);
        paint.setColor(alpha != 1.0f ? PackedColor.copyWithAlpha(color, PackedColor.getAlpha(color) * alpha) : color);
        paint.setShader2(null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidBrush that && color == that.color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
