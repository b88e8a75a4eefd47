package unnamed;

public interface AnimationFactory {
   /**
    * Builds a painter for the given time, layout direction and density.
    */
   CachedPainter createAnimation(final long timeNanos, final ReadingDirection layoutDirection, final DensityScope density);
}
