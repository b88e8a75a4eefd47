/*
 * Continuation frame that re-runs host's loop with itself as the continuation.
 */
package unnamed;

public final class SuspendLoop extends SuspendFrame {

    public LoopOwner self;
    public JobHandle stateNode;
    public LoopFrame frame;
    public ScopeRef scopeRef;
    public Object result;
    public int label;
    public final LoopOwner host;

    public SuspendLoop(LoopOwner loopOwner, SuspendCallback continuation) {
        super(continuation);
        this.host = loopOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        LoopOwner.runLoop(this.host, null, this);
        // Always reports suspension, whatever runLoop returns.
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
