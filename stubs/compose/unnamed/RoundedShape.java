package unnamed;

/**
 * Compose's RoundedCornerShape with one size for all four corners, in dp or in percent of the
 * shorter side. Its outline is the rounded area; as nothing is drawn, a dp size is taken as pixels.
 */
public final class RoundedShape implements AnimationFactory {
    public final float cornerSize;
    public final boolean percent;

    public RoundedShape(float cornerSize, boolean percent) {
        this.cornerSize = cornerSize;
        this.percent = percent;
    }

    public static RoundedShape rounded(float cornerSizeDp) {
        return new RoundedShape(cornerSizeDp, false);
    }

    @Override
    public CachedPainter createAnimation(long size, ReadingDirection layoutDirection, DensityScope density) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        float radius = percent ? Math.min(width, height) * cornerSize / 100.0f : cornerSize;
        long radii = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
        return new BrushPainter(new RoundRect(0.0f, 0.0f, width, height, radii), null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RoundedShape that && Float.compare(cornerSize, that.cornerSize) == 0 && percent == that.percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(cornerSize) * 31 + Boolean.hashCode(percent);
    }
}
