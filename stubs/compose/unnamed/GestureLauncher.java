package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for the jobs a clickable node launches while a press lasts (R8's merged lambdas, by
 * kind: the long press and the double tap waits). No press comes here, so they end at once.
 */
public final class GestureLauncher implements SuspendFunction2 {
    final Object node;
    final byte kind;

    public GestureLauncher(Object node, Continuation continuation, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
