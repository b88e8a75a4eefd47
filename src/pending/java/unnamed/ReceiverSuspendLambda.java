/*
 * Coroutine body that runs block once with the stored receiver. label moves from 0 to 1 when the
 * body starts and to 2 when it resumes.
 */
package unnamed;

public final class ReceiverSuspendLambda extends SuspendLambda {

    public final SuspendFunction2 block;
    public final CoroutineContext receiver;
    public byte label;

    public ReceiverSuspendLambda(CoroutineContext receiver, Context3 context, SuspendFunction2 block, CoroutineContext receiver2) {
        super(receiver, context);
        this.block = block;
        this.receiver = receiver2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.label;
        // At label 0, the body checks that block takes two arguments, then invokes it with this
        // lambda as the continuation and returns its result directly.
        if (b == 0) {
            this.label = (byte) 1;
            BundleUtils.throwOnFailure(obj);
            SuspendFunction2 suspendFunction2 = this.block;
            TraceUtils.checkFunctionArity(2, suspendFunction2);
            return suspendFunction2.invoke(this.receiver, this);
        } else if (b == 1) {
            this.label = (byte) 2;
            BundleUtils.throwOnFailure(obj);
            return obj;
        } else {
            Assertions.fail("This coroutine had already completed");
            return null;
        }
    }
}
