package unnamed;

public final class SuspendContinuation extends SuspendLambda {

    public Producer block;
    public int label;
    public Object result;
    public ReceiverHolder receiverRef;
    public int suspendFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is stored on this object before re-entry, since runSuspend receives
        // this continuation.
        this.result = obj;
        // Sets the sign bit of the label to mark this continuation as resumed before re-entering.
        this.label |= Integer.MIN_VALUE;
        return ComposeHelpers2.runSuspend(null, null, null, this);
    }

    public SuspendContinuation(CoroutineContext coroutineContext) {
        super(coroutineContext);
    }
}
