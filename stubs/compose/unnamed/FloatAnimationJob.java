package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for the jobs that animate an Animatable with a spring (R8's merged lambdas, by kind).
 * Nothing animates here, so they end at once.
 */
public final class FloatAnimationJob implements SuspendFunction2 {
    final Animatable animatable;
    final SpringSpec spec;
    final byte kind;

    public FloatAnimationJob(Animatable animatable, SpringSpec spec, Continuation continuation, byte kind) {
        this.animatable = animatable;
        this.spec = spec;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
