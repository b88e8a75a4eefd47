package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The main screen's effect on its started state (kind 5): the state bus is followed while the
 * screen is started, in the app's context, and not while it is stopped.
 */
public final class StateEffect extends SuspendLambdaBase implements BiAction {
    public final Object captured;
    public final byte kind;

    public StateEffect(Object captured, Continuation completion, byte kind) {
        super(2, completion);
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new StateEffect(captured, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((StateEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if ((Boolean) ((MutableStateHolder) captured).getValue()) {
            ContextHolder.notifier.start(ContextHolder.appContext);
        } else {
            ContextHolder.notifier.stop();
        }
        return Unit.INSTANCE;
    }
}
