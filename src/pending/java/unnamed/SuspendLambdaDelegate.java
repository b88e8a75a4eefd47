/*
 * Continuation for owner.await. On resume it stores the result, sets the sign bit of label, and
 * re-enters await with itself as the continuation. The completion passed in goes to the
 * superclass.
 */
package unnamed;

public final class SuspendLambdaDelegate
        extends SuspendLambda {

    public final AsyncSource owner;

    public SuspendLambdaDelegate(
            AsyncSource owner,
            SuspendLambda completion
    ) {
        super(completion);
        this.owner = owner;
    }

    public Object result;
    public int label;


    @Override
    public final Object invokeSuspend(
            Object result
    ) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner
                .await(
                        this);
    }

}
