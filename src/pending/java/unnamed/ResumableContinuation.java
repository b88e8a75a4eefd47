/*
 * Continuation for a suspending call on SliderState: invokeSuspend records the delivered value,
 * sets the top bit of labelBits, and calls the owner's resume again with this same continuation
 * object.
 */
package unnamed;

public final class ResumableContinuation extends SuspendLambda {
    public SliderState pendingState;
    public Object resultValue;
    public int labelBits;
    public final SliderState owner;

    public ResumableContinuation(SliderState separatorState, SuspendLambda continuation) {
            super(continuation);
            this.owner = separatorState;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.resultValue = obj;
            this.labelBits |= Integer.MIN_VALUE;
            return this.owner.resume(this);
        }
}
