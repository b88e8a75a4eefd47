/*
 * Computes per-component velocity vectors for a vector animation and reuses a single buffer.
 */
package unnamed;

public final class VectorAnimationState {
   public VectorSpec animationSpec;
   public AnimationVector initialVector;
   public AnimationVector v;
   public AnimationVector targetVector;
   public float durationScale;
   public final AnimationVector computeVector(long playTimeNanos, AnimationVector initialValue, AnimationVector initialVelocity) {
      AnimationVector velocity = v;
      // The buffer is created from initialValue on first use and reused afterwards, so each call
      // overwrites and returns the same object; its size sets how many components are filled from
      // animationSpec.velocityAt.
      if(velocity == null) {
         velocity = initialValue.newInstance();
         v = velocity;
      }
      int size = velocity.getSize();
      int index = 0;
      while(index < size) {
         v.set(animationSpec.velocityAt(playTimeNanos, initialVelocity.get(index)), index);
         index++;
      }
      return v;
   }
}
