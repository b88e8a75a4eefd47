/*
 * Stores a resumed result and re-enters the host's run with this continuation, setting the top bit
 * of label beforehand; progress and scope are fields kept between those calls.
 */
package unnamed;

public final class ResumableContinuation2 extends Continuation2 {
    public final SuspendHost host;
    public float progress;
    public CoroutineScopeRef scope;
    public Object result;
    public int label;

    public ResumableContinuation2(SuspendHost host, CallerContinuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object dd) {
        this.result = dd;
        this.label |= 0x80000000;
        return this.host.run(null, this);
    }
}
