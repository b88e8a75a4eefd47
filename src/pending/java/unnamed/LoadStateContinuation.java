package unnamed;

public final class LoadStateContinuation extends BaseContinuationFrame {

    public DragState dragState;
    public Notifier notifier;
    public Scope scope;
    public Object result;
    public int label;

    public LoadStateContinuation(ContinuationHandle completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as re-entered, so collectUpdates resumes at the
        // stored label.
        this.label |= Integer.MIN_VALUE;
        return ComposeHelpers.collectUpdates(null, null, null, this);
    }
}
