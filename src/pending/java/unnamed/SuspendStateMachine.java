/*
 * Continuation for owner.run. On resume it stores the result, sets the sign bit of label, and
 * re-enters run with null for the first two arguments and itself as the continuation. sender and
 * state are fields that this class itself never reads or writes.
 */
package unnamed;

public final class SuspendStateMachine
        extends SuspendLambda {

    public Object result;
    public int label;
    public final AsyncWorker owner;

    public SuspendStateMachine(
            AsyncWorker self,
            CoroutineContext completion
    ) {
        super(completion);
        owner = self;
    }

    public SendTarget sender;
    public StateHolder state;


    @Override
    public final Object invokeSuspend(
            Object result
    ) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner
                .run(
                        null,
                        null,
                        this
                );
    }

}
