/*
 * A coroutine step that sets state.value to true. invokeWithError ignores the error info and the
 * throwable, builds a fresh continuation on the same state with the given completion, runs it at
 * once with Unit, and returns Unit.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class SetFlagContinuation extends SuspendLambdaBase implements ChoiceAction {
    public final FlagState state;

    public SetFlagContinuation(FlagState state, CoroutineContext completion) {
        super(3, completion);
        this.state = state;
    }

    @Override
    public final Object invokeWithError(Object o, Object o1, Object o2) {
        ErrorInfo errorInfo = (ErrorInfo) o;
        Throwable error = (Throwable) o1;
        CoroutineContext completion = (CoroutineContext) o2;
        SetFlagContinuation continuation = new SetFlagContinuation(this.state, completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If BundleUtils.throwOnFailure throws on the resume value, the flag is never written.
        BundleUtils.throwOnFailure(o);
        this.state.value = true;
        return Unit.INSTANCE;
    }
}
