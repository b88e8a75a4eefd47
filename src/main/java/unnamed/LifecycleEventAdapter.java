/*
 * Adapts lifecycle events to one of three behaviours chosen by kind. Kind 0 forwards start, resume
 * and stop to the DefaultObserver held in owner, then passes each handled event on to the optional
 * chained observer. Kind 1 waits for the start event, unregisters itself from the Lifecycle in
 * owner and asks the StateRegistry in observer to schedule a recreate. Other kinds look up handler
 * lists in an ObserverCallbacks map, first for the event itself and then for ON_ANY.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.List;

public final class LifecycleEventAdapter implements LifecycleObserverBase {
    public final byte kind;

    /**
     * What this holds depends on kind: a DefaultObserver for kind 0, a Lifecycle for kind 1, or
     * the target passed to the callbacks for other kinds.
     */
    public Object owner;

    public Object observer;

    public LifecycleEventAdapter(DefaultObserver observer, LifecycleObserverBase observer2) {
        this.kind = 0;
        this.owner = observer;
        this.observer = observer2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (kind) {
            case 0 -> {
                DefaultObserver defaultLifecycleObserver = (DefaultObserver) this.owner;
                switch (event) {
                    case ON_CREATE:
                    case ON_PAUSE:
                    case ON_DESTROY:
                        // Create, pause and destroy call nothing on the DefaultObserver but still
                        // fall through to the chained observer below.
                        break;
                    case ON_START:
                        defaultLifecycleObserver.onStart();
                        break;
                    case ON_RESUME:
                        defaultLifecycleObserver.onResume();
                        break;
                    case ON_STOP:
                        defaultLifecycleObserver.onStop();
                        break;
                    case ON_ANY:
                        Assertions.throwIllegalArgument("ON_ANY must not been send by anybody");
                        return;
                    default:
                        ErrorReporter.noWhenBranchMatched();
                        return;
                }
                LifecycleObserverBase next = (LifecycleObserverBase) this.observer;
                if (next != null) {
                    next.onStateChanged(source, event);
                }
            }
            case 1 -> {
                if (event == LifecycleEvent.ON_START) {
                    ((Lifecycle) this.owner).removeObserver(this);
                    StateRegistry debugSession = (StateRegistry) this.observer;
                    debugSession.scheduleRecreate();
                }
            }
            default -> {
                ObserverCallbacks callbacks = (ObserverCallbacks) this.observer;
                Object target = this.owner;
                HashMap map = callbacks.handlers;
                ObserverCallbacks.invokeCallbacks((List) map.get(event), source, event, target);
                ObserverCallbacks.invokeCallbacks((List) map.get(LifecycleEvent.ON_ANY), source, event, target);
            }
        }
    }

    /**
     * Leaves owner and observer null, so they must be assigned before the first event because
     * every branch casts and dereferences at least one of them.
     */
    public LifecycleEventAdapter(byte kind) {
        this.kind = kind;
    }
}
