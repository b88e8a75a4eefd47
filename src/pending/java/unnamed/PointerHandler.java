/*
 * Pointer-input handler that builds a BranchSuspendLambda over the input scope, the slider
 * callback and the notifier, and runs it through NodeUtils.runSuspending. The suspension marker is
 * passed back unchanged so the caller suspends. Unit is returned once the block finishes without
 * suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler {

    public SliderNode callback;
    public Notifier scope;

    @Override
    public final Object invoke(
            Object pointerInputScope,
            Continuation continuation
    ) {
        Object invoke = NodeUtils.runSuspending(
                new BranchSuspendLambda(
                        pointerInputScope,
                        callback,
                        scope,
                        null,
                        (byte) 0
                ),
                continuation
        );
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return Unit.INSTANCE;
    }
}
