package unnamed;

/**
 * Stand-in for the coroutine a drag's end launches with the end position and velocity. Nothing is
 * dragged or flung here, so it ends at once.
 */
public final class GestureCoroutine implements SuspendFunction2 {
    final Object holder;
    final float position, velocity;

    public GestureCoroutine(Object holder, float position, float velocity, kotlin.coroutines.Continuation continuation) {
        this.holder = holder;
        this.position = position;
        this.velocity = velocity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
