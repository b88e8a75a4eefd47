/*
 * Holds the animatables, springs and jobs behind a gesture-driven animation and starts its
 * coroutines on the shared scope. reset and cancelAnimation each cancel the job they track before
 * launching a replacement, then store the new job, so each field references one job at a time.
 * animateTo launches its job without keeping it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class AnimationController {
   public CoroutineScope scope;
   public ValueRange range;
   public SwitchFunction switchFunction;
   public GestureConfig gestureConfig;
   public LayoutConfig layoutConfig;
   public ForEachAction forEachAction;
   public PointerConfig pointerConfig;
   public SpringSpec enterSpec;
   public SpringSpec exitSpec;
   public SpringSpec expandSpec;
   public SpringSpec collapseSpec;
   public SpringSpec fadeSpec;
   public Animatable startAlpha;
   public Animatable scale;
   public Animatable endAlpha;
   public Animatable offsetX;
   public Animatable offsetY;
   public MutatorMutex mutex;
   public LaunchedJob resetJob;
   public LaunchedJob animationJob;
   public CaptureCompat tracker;
   public long startTime;
   public Modifier modifier;
   public final float getEndAlpha() {
      return ((Number)endAlpha.getValue()).floatValue();
   }

   public final float getStartAlpha() {
      return ((Number)startAlpha.getValue()).floatValue();
   }
   public final void reset() {
      Job animationJob = this.animationJob;
      if(animationJob != null) {
         animationJob.cancel(null);
      }
      Job resetJob = this.resetJob;
      if(resetJob != null) {
         resetJob.cancel(null);
      }
      // Clears both axis sample buffers, rewinds their write indexes and zeroes the last
      // timestamp, so velocity samples from the previous gesture do not carry into the next one.
      VelocityTracker velocityTracker = (VelocityTracker)tracker.target;
      AxisTracker xTracker = velocityTracker.xTracker;
      ArrayHelpers.fill(xTracker.samples, null);
      xTracker.index = 0;
      AxisTracker yTracker = velocityTracker.yTracker;
      ArrayHelpers.fill(yTracker.samples, null);
      yTracker.index = 0;
      velocityTracker.lastTimestamp = 0L;
      // Launched after the tracker is cleared, so the reset job starts from empty velocity data.
      this.resetJob = ColorUtils.launch(this.scope, null, new ResetAnimationJob(this, null, (byte)1), 3);
   }
   public final void cancelAnimation() {
      Job animationJob = this.animationJob;
      if(animationJob != null) {
         animationJob.cancel(null);
      }
      this.animationJob = ColorUtils.launch(scope, null, new AnimationRunJob(this, null, (byte)2), 3);
   }
   public final void animateTo(float p1) {
      // The target is clamped to range first, so a value outside the range animates to the nearest
      // end.
      float target = ((Number)ComposeHelpers.clampComparable(Float.valueOf(p1), range)).floatValue();
      ColorUtils.launch(scope, null, new AnimateToJob(this, target, null, (byte)1), 3);
   }
}
