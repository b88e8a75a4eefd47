package unnamed;

/**
 * Helpers of Kotlin's Result under another name; each hands on to the served library.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOf(Object result) {
        return ResultKt.exceptionOrNull(result);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
