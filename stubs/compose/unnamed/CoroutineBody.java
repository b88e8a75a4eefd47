package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for the coroutine that a merged Compose lambda launches on a scope it was given
 * (kind 13, from ComposeLambda's kind 12, which no code creates); it has nothing to run here.
 */
public final class CoroutineBody implements BiAction {
    public final Object target;
    public final uw1 scope;

    public CoroutineBody(Object target, uw1 scope, Continuation completion, byte kind) {
        this.target = target;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return Unit.INSTANCE;
    }
}
