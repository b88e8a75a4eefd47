/*
 * Eases from one value to another over a fixed duration counted from startTime. interpolate clamps
 * elapsed time to the range 0 to duration, turns it into a fraction, passes it through easing and
 * blends the two values. velocity differentiates interpolate numerically.
 */
package unnamed;

public final class EasingInterpolator implements ProgressCurve {
   public long startTime;
   public long durationNanos;
   public Timestamp easing;
   public int mode;

   @Override
   public final float interpolate(long time, float from, float to, float velocity) {
      long elapsed = time - this.startTime;
      long duration = this.durationNanos;
      if (elapsed < 0L) {
         elapsed = 0L;
      }

      long clamped = elapsed > duration ? duration : elapsed;
      float fraction;
      // In mode 0 the fraction is 1 at every time, so only easing.transform(1) decides the blend.
      if (this.mode == 0) {
         fraction = 1.0F;
      } else {
         // Example: a 200 ms duration with 50 ms elapsed gives a fraction of 0.25 before easing.
         fraction = (float)clamped / (float)duration;
      }

      fraction = this.easing.transform(fraction);
      return to * fraction + from * (1.0F - fraction);
   }

   @Override
   public final float velocity(long time, float from, float to, float velocity) {
      long elapsed = time - this.startTime;
      long duration = this.durationNanos;
      if (elapsed < 0L) {
         elapsed = 0L;
      }

      if (elapsed <= duration) {
         duration = elapsed;
      }

      // At elapsed 0 there is no earlier sample, so the given velocity is returned unchanged.
      if (duration == 0L) {
         return velocity;
      } else {
         // Takes a finite difference over the last 1 ms (1,000,000 ns) and scales it by 1000 to
         // get a per-second rate. For example, values 0.40 and 0.41 give 10.
         float previous = this.interpolate(this.startTime + duration - 1000000L, from, to, velocity);
         return (this.interpolate(this.startTime + duration, from, to, velocity) - previous) * 1000.0F;
      }
   }

   @Override
   public final long getDurationNanos(float from, float to, float velocity) {
      // Returns an absolute end time, startTime plus the duration, not a length of time.
      return this.startTime + this.durationNanos;
   }
}
