package unnamed;

import kotlin.Result;

/**
 * Helpers of Kotlin's Result, whose value is either the result or a Result.Failure.
 */
public final class ResultKt {
    private ResultKt() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure failure ? failure.exception : null;
    }
}
