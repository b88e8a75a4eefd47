/*
 * A detached Sink that wraps an upstream Sink: the constructor attaches to upstream, and
 * onComplete finishes it once.
 */
package unnamed;

public final class LinkedSubscription extends Sink {

    public final Action handler;

    public final Sink upstream;

    @Override
    public final Action getHandler() {
        return this.handler;
    }

    @Override
    public final boolean isDetached() {
        return true;
    }

    @Override
    public final void onComplete() {
        Sink upstream = this.upstream;
        // The completed flag turns a second onComplete into a no-op.
        if (!completed) {
            // If upstream's current version differs from this sink's version, this sink is
            // discarded before upstream is finished.
            if (version != upstream.currentVersion()) {
                discard();
            }
            upstream.finish();
            completed = true;
            synchronized (SnapshotGlobals.lock) {
                notifyDone();
            }
        }
    }

    @Override
    public final Sink rebind(Action readObserver) {
        // Combines the new observer with the current handler through SnapshotGlobals.wrap and
        // makes a new sink on the same upstream, which attaches to it again.
        return new LinkedSubscription(version, scope, SnapshotGlobals.wrap(readObserver, this.handler, true), this.upstream);
    }

    public LinkedSubscription(long version, Scope scope, Action handler, Sink upstream) {
        super(version, scope);
        this.handler = handler;
        this.upstream = upstream;
        upstream.attach();
    }
}
