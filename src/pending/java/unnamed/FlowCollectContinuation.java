/*
 * Continuation frame that stores the result, sets the top bit of label and calls
 * collector.collect(0L, this).
 */
package unnamed;

public final class FlowCollectContinuation extends SuspendFrame {
    public ValueHolderState collectedValue;
    public Object result;
    public int label;
    public final FlingState collector;

    public FlowCollectContinuation(FlingState value, SuspendFrame continuation) {
        super(continuation);
        this.collector = value;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(0L, this);
    }
}
