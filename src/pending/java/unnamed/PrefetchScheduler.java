/*
 * Lazy-layout prefetch scheduler. It wraps each request for an item index in a PrefetchRequest
 * tied to the current pendingPrefetch state and hands it to that state's executor, returning the
 * request as the Stoppable handle. With no pendingPrefetch, nothing is scheduled and the shared
 * EmptyPrefetchHandle is returned. The index counters start at -1.
 */
package unnamed;

import android.os.Trace;

import java.lang.invoke.VarHandle;

public final class PrefetchScheduler {

    public final Action prefetchRunner;
    public final RequestQueue requestQueue;
    public PrefetchState pendingPrefetch;
    public int lastScheduled;
    public int currentIndex;
    public int lastIndex;

    public PrefetchScheduler(Action prefetchRunner) {
        // The queue's items list is filled in, then a store-store fence orders those writes before
        // the queue is published into the final field.
        RequestQueue queue = new RequestQueue((byte) 13, false);
        long[] emptyLongs = LongArrays.EMPTY;
        queue.items = new ItemList();
        VarHandle.storeStoreFence();
        this.requestQueue = queue;
        this.lastScheduled = -1;
        this.lastIndex = -1;
        this.prefetchRunner = prefetchRunner;
    }

    public final Stoppable schedulePrefetch(
            int index,
            long elapsedTimeNanos,
            boolean isScrollingForward,
            Action callback
    ) {
        PrefetchState pendingPrefetch = this.pendingPrefetch;
        if (pendingPrefetch != null) {
            PrefetchExecutor executor = (PrefetchExecutor) pendingPrefetch.executor;
            // A FramePrefetcher gets a queued task. Any other executor receives the request
            // directly through execute.
            boolean isFramePrefetcher = executor instanceof FramePrefetcher;
            PrefetchRequest prefetchRequest = new PrefetchRequest(
                            pendingPrefetch,
                            index,
                            this.requestQueue,
                            callback
                    );
            // The request's deadline comes from the caller's elapsed-time budget, converted from
            // nanoseconds.
            prefetchRequest.deadline = Durations
                    .fromNanos(
                            elapsedTimeNanos
                    );
            if (isFramePrefetcher) {
                if (isScrollingForward) {
                    FramePrefetcher prefetcher = (FramePrefetcher) executor;
                    // Forward scrolling queues the task with 1 and backward with 0; otherwise the
                    // branches match. The handler is posted only when scheduled is false, so
                    // several requests before it runs lead to one post.
                    prefetcher.queue
                        .add(
                                new PrefetchTask(
                                        1,
                                        prefetchRequest
                                )
                        );
                    if (!prefetcher.scheduled) {
                        prefetcher.scheduled = true;
                        prefetcher.handler
                                .post(
                                        prefetcher);
                    }
                }
                else {
                    FramePrefetcher prefetcher = (FramePrefetcher) executor;
                    prefetcher.queue
                            .add(
                                    new PrefetchTask(
                                            0,
                                            prefetchRequest
                                    )
                            );
                    if (!prefetcher.scheduled) {
                        prefetcher.scheduled = true;
                        prefetcher.handler
                                .post(
                                        prefetcher);
                    }
                }
            }
            else {
                executor
                        .execute(
                                prefetchRequest);
            }
            // Records the scheduled index on a trace counter.
            Trace.setCounter(
                    "compose:lazy:schedule_prefetch:index",
                    index
            );
            return prefetchRequest;
        }
        return EmptyPrefetchHandle.INSTANCE;
    }

}
