package unnamed;

/**
 * Kotlin's Result failure under the name the command sender calls it by (ResultUtils').
 */
public final class ResultSupport {
    public static Object failure(Throwable exception) {
        return ResultUtils.failure(exception);
    }
}
