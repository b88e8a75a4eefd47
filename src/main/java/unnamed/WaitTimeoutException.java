/*
 * Cancellation exception whose message gives the wait in milliseconds; its fillInStackTrace
 * installs the shared empty stack trace and returns itself.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class WaitTimeoutException extends CancellationException {
    public WaitTimeoutException(long timeMillis) {
        super("Timed out waiting for " + timeMillis + " ms");
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Skips capturing a stack trace
        setStackTrace(EmptyArrays.EMPTY_STACK_TRACE);
        return this;
    }
}
