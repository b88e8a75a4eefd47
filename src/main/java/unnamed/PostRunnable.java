package unnamed;

/** DispatchTask2's registration posted to the view's looper (R8's merged lambda, kind 7): the state takes the lifecycle and observes it there. */
public final class PostRunnable implements Runnable {
    public final byte kind;
    public ObserverState state;
    public androidx.lifecycle.Lifecycle registry;

    public PostRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        state.registry = registry;
        registry.addObserver(state);
    }
}
