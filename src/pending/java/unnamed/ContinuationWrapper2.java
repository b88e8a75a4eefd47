/*
 * Resumes a suspended call into TypeCache.dispatch: it stores the resumed value, sets label's top
 * bit, then re-enters dispatch with itself as the continuation.
 */
package unnamed;

public final class ContinuationWrapper2 extends SuspendStep {
    public int label;
    public final TypeCache owner;
    public Object result;

    public ContinuationWrapper2(TypeCache owner, SuspendStep completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.dispatch(0L, 0L, this);
    }
}
