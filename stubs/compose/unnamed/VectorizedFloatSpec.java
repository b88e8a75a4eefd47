package unnamed;

/** Stand-in for Compose animation's VectorizedFloatAnimationSpec: the float animations of each dimension. */
public final class VectorizedFloatSpec {
    public final AnimationCurve animations;

    public VectorizedFloatSpec(AnimationCurve animations) {
        this.animations = animations;
    }
}
