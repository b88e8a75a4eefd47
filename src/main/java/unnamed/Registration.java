package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;

import dev.ixderen.IxdeRenApp;

import kotlin.jvm.internal.Ref;

/**
 * What the main screen's module observer set up, kept so that dispose undoes it: the registered
 * receiver, the module service listener and the preferences listener.
 */
public final class Registration implements DisposableEffectResult {
    public Context context;
    public BroadcastReceiver receiver;
    public Ref.ObjectRef preferencesRef;
    public Action serviceListener;
    public SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;

    public void dispose() {
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException notRegistered) {
            // Already unregistered: nothing left to undo here.
        }
        IxdeRenApp.listeners.remove(serviceListener);
        SharedPreferences preferences = (SharedPreferences) preferencesRef.element;
        if (preferences != null) {
            preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);
        }
        preferencesRef.element = null;
    }
}
