package unnamed;

/**
 * Compose's Brush: sets up a paint to draw an area of the given size at the given alpha.
 */
public abstract class PaintBrush {
    public abstract void applyTo(float alpha, long size, AndroidPaint paint);
}
