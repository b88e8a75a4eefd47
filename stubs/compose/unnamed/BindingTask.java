package unnamed;

/**
 * Stand-in for the two effects Compose UI's WrappedComposition launches on the owner view (kind 0
 * its bounds updates, kind 1 its keyboard visibility): nothing is laid out and no keyboard is shown
 * here, so they have nothing to follow and end at once.
 */
public final class BindingTask implements SuspendFunction2 {
    public final byte kind;
    public final Object binding;

    public BindingTask(Object binding, kotlin.coroutines.Continuation continuation, byte kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
