package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The main screen's lifecycle effect: while it is in the composition, the started state follows
 * whether the lifecycle owner is at least started.
 */
public final class LifecycleObserverLambda implements Action {
    public final LifecycleOwner owner;
    public final MutableStateHolder started;

    public LifecycleObserverLambda(LifecycleOwner owner, MutableStateHolder started) {
        this.owner = owner;
        this.started = started;
    }

    @Override
    public Object invoke(Object scope) {
        Lifecycle lifecycle = owner.getLifecycle();
        LifecycleEventObserver observer = (source, event) ->
                started.setValue(lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED));
        lifecycle.addObserver(observer);
        return (DisposableEffectResult) () -> lifecycle.removeObserver(observer);
    }
}
