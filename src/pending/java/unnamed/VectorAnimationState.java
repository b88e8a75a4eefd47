package unnamed;

public final class VectorAnimationState {
   public AnimationSpec animationSpec;
   public Vec initialVector;
   public Vec v;
   public Vec targetVector;
   public float durationScale;
   /**
    * v is allocated once from initialValue and overwritten per index, so the returned vector is
    * reused across calls.
    */
   public final Vec computeVector(long playTimeNanos, Vec initialValue, Vec initialVelocity) {
      Vec velocity = v;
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
