package unnamed;

/**
 * ComposeComponents' slider sync (R8's merged suspend lambda, kind 0), keyed on the clamped value:
 * unless the user is dragging, the slider position takes the new value.
 */
public final class ValueSyncEffect implements SuspendFunction2 {
    public final byte kind;
    public final int clamped;
    public final MutableStateHolder dragging;
    public final zo1 position;

    public ValueSyncEffect(int clamped, MutableStateHolder dragging, zo1 position, kotlin.coroutines.Continuation continuation, byte kind) {
        this.kind = kind;
        this.clamped = clamped;
        this.dragging = dragging;
        this.position = position;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (!(Boolean) dragging.getValue()) position.h(clamped);
        return Unit.INSTANCE;
    }
}
