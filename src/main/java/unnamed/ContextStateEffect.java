package unnamed;

/**
 * BundleUtils' app screen loader (R8's merged suspend lambda, kind 5), launched once with the busy
 * state and the context. Its body is not in the first commit: it does nothing.
 */
public final class ContextStateEffect implements BiAction {
    public final byte kind;
    public final MutableState busyState;
    public final android.content.Context context;

    public ContextStateEffect(MutableState busyState, android.content.Context context, kotlin.coroutines.Continuation continuation, byte kind) {
        this.kind = kind;
        this.busyState = busyState;
        this.context = context;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
