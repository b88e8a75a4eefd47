/*
 * Continuation outcome that records cancellation. A null cause is replaced by a
 * CancellationException naming the delegate. The static block looks up the field offset of the
 * volatile resumed flag for Unsafe access, and any lookup failure is rethrown unchecked.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledContinuation extends ContinuationBase {
    public static final long RESUMED_OFFSET;
    private volatile int _resumed$volatile = 0;

    static {
        try {
            RESUMED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(CancelledContinuation.class.getDeclaredField("_resumed$volatile"));
        }
        catch(Throwable thrown) {
            throw CancelledContinuation.rethrow(thrown);
        }
    }

    public CancelledContinuation(CoroutineBody delegate, Throwable cause, boolean handled) {
        // A supplied cause is passed through unchanged, together with the handled flag.
        super(cause == null ? new CancellationException("Continuation " + delegate + " was cancelled normally") : cause, handled);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
