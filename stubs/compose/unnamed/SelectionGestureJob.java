package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for the jobs a text's pointer handler launches to detect selection gestures for an
 * observer (kind 0 the mouse, 11 the touch drags). No pointer events come here, so they end at once.
 */
public final class SelectionGestureJob implements SuspendFunction2 {
    final GestureReceiver receiver;
    final Object observer;
    final byte kind;

    public SelectionGestureJob(GestureReceiver receiver, Object observer, Continuation continuation, byte kind) {
        this.receiver = receiver;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
