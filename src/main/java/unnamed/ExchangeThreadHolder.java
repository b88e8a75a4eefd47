package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the controller's capability-exchange thread: the callbacks it sends frames (kind 0) and
 * reports errors (kind 1) through, the one reply it currently waits for, and the thread itself.
 */
public final class ExchangeThreadHolder {
    public Action primaryCallback;
    public Action secondaryCallback;
    /** The PendingResponse the running exchange waits for, or null. */
    public AtomicReference current;
    public volatile Thread thread;

    /** Stops any exchange still running before a new one is started. */
    public final void prepare() {
        clear();
    }

    /** Interrupts the running exchange, if any, and releases the reply it waits for. */
    public final void clear() {
        Thread running = this.thread;
        this.thread = null;
        if (running != null) {
            running.interrupt();
        }
        PendingResponse waiter = (PendingResponse) this.current.getAndSet(null);
        if (waiter != null) {
            waiter.latch.countDown();
        }
    }
}
