/*
 * Continuation frame for a suspended emit on the collector. On resume it stores the result, sets
 * the sign bit of stateBits, and passes itself back into collector.emit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationBase {
    public Collector upstream;
    public Object lastValue;
    public Object result;
    public int stateBits;

    public final Collector collector;

    public FlowEmitContinuation(Collector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
