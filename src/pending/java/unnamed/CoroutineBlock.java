/*
 * A suspend lambda bound to one long value. create builds a fresh block with the same value and
 * stores the Decayer receiver. invoke does this and then runs invokeSuspend once with Unit. The
 * body starts the receiver's fling state with its own animation, the value and 1, and never
 * suspends, so invoke returns Unit at once.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

// Suspend lambda that calls FlingState.start on the fling state of its Decayer receiver.
public final class CoroutineBlock extends SuspendLambdaBase implements SuspendFunction2 {
    public Object receiver;
    public final long value;

    public CoroutineBlock(long value, CoroutineContext cont) {
        super(2, cont);
        this.value = value;
    }

    @Override
    public final CoroutineContext create(Object obj, CoroutineContext cont) {
        CoroutineBlock block = new CoroutineBlock(value, cont);
        // invokeSuspend casts this field to Decayer, so it must be set through create before the
        // body runs.
        block.receiver = obj;
        return block;
    }

    @Override
    public final Object invoke(Object receiverObj, Object cont) {
        CoroutineBlock block = (CoroutineBlock) create((Decayer) receiverObj, (CoroutineContext) cont);
        Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        BundleUtils.ensureSuccess(data);
        FlingState flingState = ((Decayer) this.receiver).flingState;
        flingState.start(flingState.animation, this.value, 1);
        return Unit.INSTANCE;
    }
}
