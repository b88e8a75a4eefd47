package unnamed;

public final class LoadSettingsContinuation extends BaseContinuationFrame {

    public PendingOperation operation;
    public OperationResultHolder holder;
    public Object result;
    public int label;

    public LoadSettingsContinuation(ContinuationHandle completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as re-entered, so awaitWithin resumes at the stored
        // label.
        this.label |= Integer.MIN_VALUE;
        return DelayedOperations.awaitWithin(null, 0L, this);
    }
}
