package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The coroutines runtime's diagnostic attached to an uncaught exception: its message is the
 * coroutine's context, and it has no stack trace.
 */
public final class CoroutineContextDiagnostic extends RuntimeException {
    public CoroutineContext context;

    @Override
    public String getLocalizedMessage() {
        return String.valueOf(context);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(EmptyArrays.EMPTY_STACK_TRACE);
        return this;
    }
}
