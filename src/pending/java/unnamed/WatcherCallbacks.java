/*
 * Lifecycle callbacks that clear every observer of owner on detach and on pause; attach does
 * nothing.
 */
package unnamed;

public final class WatcherCallbacks implements LifecycleCallbacks {

    public ComposerDelegate owner;

    @Override
    public final void onAttach() {
    }

    @Override
    public final void onDetach() {
        owner.clearAllObservers();
    }

    @Override
    public final void onPause() {
        owner.clearAllObservers();
    }
}
