/*
 * Continuation state for a suspended fetch. On resume it stores the result, sets the sign bit of
 * resultState, and calls FetchHelper.fetch again with nulls and itself as the continuation.
 */
package unnamed;

public final class FetchContinuation extends SuspendLambda {
    public DataSource source;
    public Repository repository;
    public Object result;
    public int resultState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return FetchHelper.fetch(null, null, this);
    }

    public FetchContinuation(CoroutineContext completion) {
        super(completion);
    }
}
