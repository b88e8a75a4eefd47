package unnamed;

/**
 * Helper of Kotlin's Result under another name; hands on to ResultKt.
 */
public final class ResultHelpers {
    private ResultHelpers() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return ResultKt.exceptionOrNull(result);
    }
}
