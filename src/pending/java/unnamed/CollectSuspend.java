/*
 * Continuation frame that stores the resumed result and re-enters source.collect with itself.
 */
package unnamed;

public final class CollectSuspend extends SuspendFrame {

    public Object result;
    public int label;
    public Object tempValue;
    public JobHandle scope;
    public final CollectSource source;

    public CollectSuspend(CollectSource collectSource, SuspendCallback continuation) {
        super(continuation);
        this.source = collectSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the top bit, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
