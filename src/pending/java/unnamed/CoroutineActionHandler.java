/*
 * A bound function reference whose kind picks the action run on the bound receiver, and every call
 * returns Unit. Kind 0 draws a ContentBlock. The other kinds unwrap a PackedLong and hand a
 * HolderUpdateTask to ColorUtils.launch in the holder owner's coroutine scope, with task kind 2
 * for kind 1 and task kind 3 otherwise.
 */
package unnamed;

import kotlin.Unit;

public final class CoroutineActionHandler extends BoundFunctionReference implements SuspendFunction2 {
    public final byte kind;

    public CoroutineActionHandler(int arity, Object target, Class ownerClass, String methodName, String signature, int flags, byte kind) {
        super(arity, target, ownerClass, methodName, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ((ContentBlock) this.receiver).draw(((Number) obj2).intValue(), (Composer) obj);
                return unit;
            case 1:
                long packed = ((PackedLong) obj).value;
                ContinuationHandle continuation = (ContinuationHandle) obj2;
                CoroutineHolder coroutineHolder = (CoroutineHolder) this.receiver;
                // The holder and the packed value are captured in the task, so the update works on
                // the values as they were at this call.
                ColorUtils.launch(coroutineHolder.owner.coroutineScope(), null, new HolderUpdateTask(coroutineHolder, packed, null, (byte) 2), 3);
                return unit;
            default:
                long packed2 = ((PackedLong) obj).value;
                ContinuationHandle continuation2 = (ContinuationHandle) obj2;
                CoroutineHolder coroutineHolder2 = (CoroutineHolder) this.receiver;
                ColorUtils.launch(coroutineHolder2.owner.coroutineScope(), null, new HolderUpdateTask(coroutineHolder2, packed2, null, (byte) 3), 3);
                return unit;
        }
    }
}
