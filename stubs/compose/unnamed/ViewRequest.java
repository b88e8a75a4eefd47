package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/** Stand-in for Compose foundation's bring-into-view request: its bounds and the continuation it resumes. */
public final class ViewRequest {
    public final BoundsProvider bounds;
    public final CancellableContinuation continuation;

    public ViewRequest(BoundsProvider bounds, CancellableContinuation continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }
}
