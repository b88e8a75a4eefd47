/*
 * Holds the resume state for a suspending call on ContinuationOwner. invokeSuspend stores the
 * result, sets the sign bit of label, and re-enters suspendWith with itself, passing 0L for both
 * arguments rather than the stored firstArg and secondArg.
 */
package unnamed;

public final class SuspendableContinuation extends ContinuationBase {
    public long firstArg;
    public long secondArg;
    public Object result;
    public int label;
    public final ContinuationOwner this$0;

    public SuspendableContinuation(ContinuationOwner continuationOwner, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.suspendWith(0L, 0L, this);
    }
}
