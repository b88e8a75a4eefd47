/*
 * Makes a time-ordered task that lives in a DelayedQueue heap. _heap holds either the owning queue
 * or the CLOSED marker; once closed, setHeap fails and scheduleLocked returns 2. scheduleLocked
 * inserts the task, compareTo orders tasks by deadline, and dispose removes the task at heapIndex,
 * which starts at -1, and then closes it.
 */
package unnamed;

public abstract class DelayedTask implements Runnable, Comparable, Disposable {
    private volatile Object _heap;
    public long nanoTime;
    public int heapIndex;

    public DelayedTask(long nanoTime) {
        this.nanoTime = nanoTime;
        this.heapIndex = -1;
    }

    @Override
    public final void dispose() {
        // Locks the task first and then the queue, the same order scheduleLocked uses.
        synchronized (this) {
            Object heap = this._heap;
            Marker closed = ComposeHelpers2.CLOSED;
            if (heap != closed) {
                TaskHeap queue;
                if (heap instanceof DelayedQueue) {
                    queue = (DelayedQueue) heap;
                } else {
                    queue = null;
                }

                if (queue != null) {
                    synchronized (queue) {
                        if (this._heap instanceof TaskHeap) {
                            queue.removeAt(this.heapIndex);
                        }
                    }
                }

                // The task is closed even if it was never queued, so any later scheduleLocked
                // returns 2.
                this._heap = closed;
            }
        }
    }

    /**
     * Returns 0 once inserted, 1 if the event loop's completion flag is set, and 2 if the task was
     * disposed.
     */
    public final int scheduleLocked(long nanoTime, DelayedQueue delayed, TaskLoop eventLoop) {
        synchronized (this) {
            if (this._heap == ComposeHelpers2.CLOSED) {
                return 2;
            }

            synchronized (delayed) {
                DelayedTask[] entries = delayed.entries;
                DelayedTask delayedTask = entries != null ? entries[0] : null;
                // Completion flag of the event loop, read through Unsafe
                if (UnsafeAccess.UNSAFE.getIntVolatile(eventLoop, TaskLoop.completedOffset) != 0) {
                    return 1;
                }

                // With an empty queue, the requested time becomes the queue's timeNow.
                if (delayedTask == null) {
                    delayed.timeNow = nanoTime;
                } else {
                    long min = delayedTask.nanoTime;
                    // Example: timeNow 100, head deadline 90, requested 120. nanoTime drops to 90;
                    // 90 isn't after 100, so nanoTime becomes 100 and timeNow stays 100. timeNow
                    // never moves backwards.
                    if (min - nanoTime < 0L) {
                        nanoTime = min;
                    }
                    long minUsed = delayed.timeNow;
                    if (nanoTime - minUsed > 0L) {
                        delayed.timeNow = nanoTime;
                    } else {
                        nanoTime = minUsed;
                    }
                }

                // The deadline is only raised to that time, never lowered; in the example, a task
                // at 95 becomes 100.
                if (this.nanoTime - nanoTime < 0L) {
                    this.nanoTime = nanoTime;
                }

                delayed.insert(this);

                return 0;
            }
        }
    }

    @Override
    public final int compareTo(Object obj) {
        DelayedTask delayedTask = (DelayedTask) obj;
        // Subtracting instead of comparing stays correct when nanoTime values wrap past
        // Long.MAX_VALUE, as long as they lie within 2^63 of each other.
        long d = this.nanoTime - delayedTask.nanoTime;
        return d > 0L ? 1 : (d < 0L ? -1 : 0);
    }

    public final void setHeap(DelayedQueue queue) {
        if (this._heap != ComposeHelpers2.CLOSED) {
            this._heap = queue;
        } else {
            Assertions.fail("Failed requirement.");
        }
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.nanoTime + "]";
    }
}
