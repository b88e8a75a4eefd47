package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * AndroidX's lifecycle observer of an activity result registration: from ON_START the callback is
 * registered under its key and takes any result that arrived meanwhile; ON_STOP takes it out and
 * ON_DESTROY unregisters the key.
 */
public final class ResultObserver implements LifecycleEventObserver {
    public ActivityResultRegistry registry;
    public String key;
    public ActivityResultCallback callback;
    public ActivityResultContract contract;

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            registry.keyToCallback.put(key, new CallbackAndContract(callback, contract));
            if (registry.parsedPendingResults.containsKey(key)) {
                Object parsed = registry.parsedPendingResults.remove(key);
                callback.onActivityResult(parsed);
            }
            ActivityResult pending = registry.pendingResults.getParcelable(key, ActivityResult.class);
            if (pending != null) {
                registry.pendingResults.remove(key);
                callback.onActivityResult(contract.parseResult(pending.resultCode, pending.data));
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            registry.keyToCallback.remove(key);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            registry.unregister(key);
        }
    }
}
