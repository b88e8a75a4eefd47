/*
 * Pairs a delegate Updater with an AtomicRef whose active field decides which updater is live.
 * update passes the old and new values on only when that field holds this instance.
 */
package unnamed;

public final class StateUpdater {
    public final AtomicRef current;
    public final Updater delegate;

    public StateUpdater(AtomicRef current, Updater delegate) {
        this.current = current;
        this.delegate = delegate;
    }

    // Forwards only while this updater is the active one.
    public final void update(StateValue old, StateValue next) {
        // The check uses ValueEquality.equal rather than a plain reference test.
        if (ValueEquality.equal((StateUpdater) this.current.active.get(), this)) {
            this.delegate.apply(old, next);
        }
    }
}
