package unnamed;

/** DispatchTask2's registration posted to the view's looper (R8's merged lambda, kind 7): the state takes the registry and is bound to it there. */
public final class PostRunnable implements Runnable {
    public final byte kind;
    public ObserverState state;
    public LifecycleHolder registry;

    public PostRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        state.registry = registry;
        registry.bind(state);
    }
}
