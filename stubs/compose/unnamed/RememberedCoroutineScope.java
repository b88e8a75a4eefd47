package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * Stand-in for Compose runtime's rememberCoroutineScope: a scope whose job is a child of the
 * composition's effect scope and is cancelled when the remembered scope leaves the composition.
 */
public final class RememberedCoroutineScope implements ScopeRef, RememberObserver {
    private final CoroutineContext context;

    public RememberedCoroutineScope(CoroutineScope parent) {
        CoroutineContext parentContext = parent.getCoroutineContext();
        this.context = parentContext.plus(JobKt.Job(JobKt.getJob(parentContext)));
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        JobKt.cancel(context, null);
    }
}
