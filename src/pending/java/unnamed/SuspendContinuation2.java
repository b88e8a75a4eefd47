/*
 * Continuation for owner.execute: each resume stores the incoming result, flags label, and calls
 * execute again with this object, returning whatever it returns.
 */
package unnamed;

public final class SuspendContinuation2 extends SuspendLambda {
    public ChannelReceiver continuation;
    public Object result;
    public int label;
    public final CoroutineOwner owner;

    public SuspendContinuation2(CoroutineOwner owner, SuspendLambda completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the call as a resumption.
        label |= 0x80000000;
        return owner.execute(this);
    }
}
