package unnamed;

/**
 * Shared empty arrays of the coroutines runtime.
 */
public final class EmptyArrays {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    private EmptyArrays() {
    }
}
