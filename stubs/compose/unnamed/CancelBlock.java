package unnamed;

/**
 * Stand-in for the cancellation handler of a queued bring-into-view request (R8's merged lambda,
 * kind 10; arg1 the queue, arg2 the request). No request is queued here, as nothing has bounds,
 * so it has nothing to remove.
 */
public final class CancelBlock implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final int kind;
    public Object arg1;
    public Object arg2;

    public CancelBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        return kotlin.Unit.INSTANCE;
    }
}
