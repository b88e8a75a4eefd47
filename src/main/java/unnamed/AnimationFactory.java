package unnamed;

public interface AnimationFactory {
   /**
    * Builds a painter for the given time, layout direction and density.
    */
   CachedPainter createAnimation(final long timeNanos, final ReadingDirection layoutDirection, final DensityScope density);

   /** Compose animation's tween with Kotlin's default mask (see TweenSpec.tween). */
   static TweenSpec tween(int durationMillis, Easing easing, int mask) {
      return TweenSpec.tween(durationMillis, easing, mask);
   }

   /** Compose animation's spring: damping ratio 1, stiffness 1500 and no threshold unless given. */
   static GainCurveSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
      return new GainCurveSpec((mask & 1) != 0 ? 1.0F : dampingRatio, (mask & 2) != 0 ? 1500.0F : stiffness,
            (mask & 4) != 0 ? null : visibilityThreshold);
   }
}
