package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The overlay host's effect keyed on how many items and tabs it holds (kind 5): once both lists are
 * empty, the next entry is stacked from z-index 1 again.
 */
public final class ListSizeCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final List items;
    public final List tabs;
    public final byte kind;

    public ListSizeCoroutine(List items, List tabs, Continuation continuation, byte kind) {
        super(2, continuation);
        this.items = items;
        this.tabs = tabs;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new ListSizeCoroutine(items, tabs, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ListSizeCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (items.isEmpty() && tabs.isEmpty()) {
            AnimationSpecs.nextZIndex = 1.0f;
        }
        return Unit.INSTANCE;
    }
}
