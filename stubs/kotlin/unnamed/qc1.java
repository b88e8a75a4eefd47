package unnamed;

/**
 * Kotlin's Result helpers under a lost name; each hands on to the served library.
 */
public final class qc1 {
    private qc1() {
    }

    public static Object s(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void L(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
