package unnamed;

import android.content.SharedPreferences;

/**
 * Follows the module service's settings preferences for the main screen: when the earphone entries
 * change there, the screen's entries and ready state are set again from the store.
 */
public final class Holders implements SharedPreferences.OnSharedPreferenceChangeListener {
    public MutableStateHolder entriesState;
    public MutableStateHolder readyState;

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // A null key means the preferences were cleared.
        if (key != null && !"earphone_prefs_json".equals(key)) {
            return;
        }
        entriesState.setValue(EarphoneCloudStore.currentEntries());
        readyState.setValue(Boolean.TRUE);
    }
}
