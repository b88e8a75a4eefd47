package unnamed;

/**
 * Compose's RectangleShape: the outline is the whole area.
 */
public final class RectShape implements AnimationFactory {
    public static final RectShape DEFAULT = new RectShape();

    @Override
    public CachedPainter createAnimation(long size, ReadingDirection layoutDirection, DensityScope density) {
        return new ColorPainter(new RectF2(0.0f, 0.0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size)));
    }
}
