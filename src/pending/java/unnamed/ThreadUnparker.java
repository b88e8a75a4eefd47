/*
 * Wakes the stored waiter thread with LockSupport.unpark on resume, unless resumeWaiter runs on
 * that same thread, in which case nothing happens.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.locks.LockSupport;

public final class ThreadUnparker extends Resumable {
    public Thread waiter;

    public ThreadUnparker(Context3 context, boolean active) {
        super(context, active);
    }

    @Override
    public final void resumeWaiter(Object obj) {
        Thread currentThread = Thread.currentThread();
        Thread thread = this.waiter;
        if (Intrinsics.areEqual(currentThread, thread)) {
            return;
        }
        LockSupport.unpark(thread);
    }
}
