package unnamed;

/**
 * Stand-in for the disposable effect of an infinite transition's animated value (R8's merged
 * lambda, kind 17): the value (second) joins the transition's animations (first) while it is in
 * the composition and leaves them when it is disposed.
 */
public final class AnimationDisposeLambda implements Action {
    public final byte kind;
    public InfiniteAnimator first;
    public AnimatedValueState second;

    public AnimationDisposeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        MutableVector animations = first.animations;
        AnimatedValueState value = second;
        animations.add(value);
        return (DisposableEffectResult) () -> {
            for (int i = 0; i < animations.size; i++) {
                if (animations.content[i] == value) {
                    animations.removeAt(i);
                    break;
                }
            }
        };
    }
}
