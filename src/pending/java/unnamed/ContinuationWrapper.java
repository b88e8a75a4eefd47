/*
 * Stores the resumed result, sets the sign bit of label, and re-enters SuspendOps.run with itself
 * as the continuation.
 */
package unnamed;

/** Continuation state for [SuspendOps.run]. */
public final class ContinuationWrapper extends ContinuationBase {
    public SuspendTarget target;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return SuspendOps.run(null, null, this);
    }

    public ContinuationWrapper(Resumable completion) {
        super(completion);
    }
}
