package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.ArrayList;

/**
 * AndroidX's lifecycle container of an activity result registration: the lifecycle it follows and
 * the observers it added to it, removed again when the key is unregistered.
 */
public final class ObserverHolder {
    public Lifecycle lifecycle;
    public ArrayList<LifecycleEventObserver> observers;

    public void clearObservers() {
        for (LifecycleEventObserver observer : observers) lifecycle.removeObserver(observer);
        observers.clear();
    }
}
