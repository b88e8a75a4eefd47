package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The job that a non-empty list starts (ActionFunction kind 1). The caller raises running before
 * launching it; the job lowers it when it ends, on every path, so that the next list starts one.
 * What the job does with the list and its three states is not in this tree.
 */
public final class ListProcessingJob extends SuspendLambda implements SuspendFunction2 {
    public final List list;
    public final Context context;
    public final MutableStateHolder running;
    public final MutableStateHolder firstState;
    public final MutableStateHolder secondState;
    public final MutableStateHolder thirdState;

    public ListProcessingJob(List list, Context context, MutableStateHolder running, MutableStateHolder firstState,
            MutableStateHolder secondState, MutableStateHolder thirdState, Continuation continuation) {
        super(2, continuation);
        this.list = list;
        this.context = context;
        this.running = running;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ListProcessingJob(list, context, running, firstState, secondState, thirdState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ListProcessingJob) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            kotlin.ResultKt.throwOnFailure(result);
        } finally {
            running.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
