package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for the library's pointer filter: its scope, the interaction held, its key and the
 * derived state it reads. No pointer events come here.
 */
public final class PointerFilterState implements PointerInputEventHandler {
    public SnapshotState snapshot;
    public MutableStateHolder state;
    public Object key;
    public MutableStateHolder derived;

    @Override
    public Object invoke(Object pointerInputScope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
