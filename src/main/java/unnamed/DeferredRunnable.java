package unnamed;

/**
 * A Kotlin function of no arguments posted to a Handler: run invokes it on the handler's thread.
 * Kind 0 runs task (a node's content, OwnerDispatcher); kinds 3 and 7 run target (work queued
 * for a profile proxy, ProfileServiceListener; a frame's acknowledgement timer, LinkScheduler).
 */
public final class DeferredRunnable implements Runnable {
    public final byte kind;
    public Producer target;
    public Producer task;

    public DeferredRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            this.task.invoke();
            return;
        }
        this.target.invoke();
    }
}
