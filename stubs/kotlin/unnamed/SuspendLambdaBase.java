package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

/**
 * Kotlin's SuspendLambda for the suspend lambdas that are also the app's raw function types
 * (BiAction, ChoiceAction, ...): a continuation whose create makes a copy for a new call and whose
 * invokeSuspend runs the body; arity is the lambda's parameter count.
 */
public abstract class SuspendLambdaBase extends ContinuationImpl implements SuspendFunction {
    protected SuspendLambdaBase(int arity, Continuation completion) {
        super(completion);
    }
}
