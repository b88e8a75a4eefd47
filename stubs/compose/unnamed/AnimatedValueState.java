package unnamed;

/**
 * Stand-in for Compose animation's InfiniteTransition.TransitionAnimationState: one value of an
 * infinite transition, its initial and target values, its converter and animation; its state
 * holds the value shown.
 */
public final class AnimatedValueState {
    public InfiniteAnimator animator;
    public Object initialValue;
    public Object targetValue;
    public Object converter;
    public MutableStateHolder valueState;
    public TargetAnimation animation;
}
