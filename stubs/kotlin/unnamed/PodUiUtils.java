package unnamed;

import kotlin.ResultKt;

/**
 * Kotlin's Result helpers (a failure value, rethrowing a failure) and the Spacer, under the name
 * some screens call them by; each hands on to the one implementation.
 */
public final class PodUiUtils {
    private PodUiUtils() {
    }

    public static Object failureOf(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void spacer(SlotComposer composer, Modifier modifier) {
        BundleUtils.spacer((Composer) composer, modifier);
    }
}
