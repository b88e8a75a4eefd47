package unnamed;

public final class SuspendingContinuation extends pv {
    public Object result;
    public final TypeCache owner;
    public int state;

    public SuspendingContinuation(TypeCache owner, pv completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the result and sets the top bit of state before re-entering owner.m with this
        // continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner.m(0L, this);
    }
}
