package unnamed;

import android.content.SharedPreferences;

/**
 * The setter of a UI preference state: shows the new value and stores it under its key.
 */
public final class PreferenceSetter implements Action {
    public final SharedPreferences preferences;
    public final String key;
    public final MutableStateHolder state;

    public PreferenceSetter(SharedPreferences preferences, String key, MutableStateHolder state) {
        this.preferences = preferences;
        this.key = key;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean flag) editor.putBoolean(key, flag); else editor.putInt(key, ((Number) value).intValue());
        editor.apply();
        return Unit.INSTANCE;
    }
}
