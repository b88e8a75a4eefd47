package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycling;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * AndroidX lifecycle-runtime's LifecycleRegistry: the lifecycle of its owner. It
 * moves to the state of each event it handles and tells its observers, each brought one event at
 * a time to that state; an observer added later is first brought up to the current state.
 */
public final class LifecycleTracker extends Lifecycle {
    public Lifecycle.State currentState = Lifecycle.State.INITIALIZED;
    private final LifecycleOwner owner;
    private final LinkedHashMap<LifecycleObserver, Object[]> observers = new LinkedHashMap<>();

    public LifecycleTracker(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return currentState;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) return;
        Object[] entry = {Lifecycling.lifecycleEventObserver(observer),
                currentState == Lifecycle.State.DESTROYED ? Lifecycle.State.DESTROYED : Lifecycle.State.INITIALIZED};
        observers.put(observer, entry);
        sync(entry);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    public void handleLifecycleEvent(Lifecycle.Event event) {
        currentState = event.getTargetState();
        for (Object[] entry : new ArrayList<>(observers.values())) sync(entry);
    }

    /** Brings one observer to the current state, one event at a time. */
    private void sync(Object[] entry) {
        while (entry[1] != currentState) {
            Lifecycle.State state = (Lifecycle.State) entry[1];
            Lifecycle.Event event = state.compareTo(currentState) < 0
                    ? Lifecycle.Event.upFrom(state) : Lifecycle.Event.downFrom(state);
            entry[1] = event.getTargetState();
            ((LifecycleEventObserver) entry[0]).onStateChanged(owner, event);
        }
    }
}
