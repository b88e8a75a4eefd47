package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SuspendingEmitter implements InteractionSource {
    public MutableSharedFlow emitter = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public final Object emitAndSuspend(Interaction message, Continuation continuation) {
        // The suspension marker is returned as is; any other result becomes Unit.
        Object result = this.emitter.emit(message, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final boolean isReady(Interaction message) {
        return this.emitter.tryEmit(message);
    }

    public final boolean tryEmit(Interaction message) {
        return isReady(message);
    }
}
