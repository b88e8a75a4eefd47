package unnamed;

/**
 * Stand-in for the side effect of an infinite transition's animated value (R8's merged lambda,
 * kind 0): after each pass, the value takes the latest initial and target values (first and
 * second) and spec (fourth), and its animation is made again from them.
 */
public final class AnimationUpdateLambda implements Producer {
    public final byte kind;
    public Object first;
    public Object second;
    public AnimatedValueState third;
    public Object fourth;

    public AnimationUpdateLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        AnimatedValueState state = third;
        if (!java.util.Objects.equals(first, state.initialValue) || !java.util.Objects.equals(second, state.targetValue)
                || state.animation.spec != fourth) {
            state.initialValue = first;
            state.targetValue = second;
            state.animation = new TargetAnimation(fourth, state.converter, first, second, null);
        }
        return Unit.INSTANCE;
    }
}
