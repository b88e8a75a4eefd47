/*
 * Central lists of preference key names for the UI and the service side, plus access to the UI
 * SharedPreferences store and a helper that turns a sentinel int into a nullable Integer.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PreferenceKeys {
    /**
     * notification_click_action, more_click_action and startup_tab appear in both this list and
     * servicePreferenceKeys.
     */
    public static final List uiPreferenceKeys = CollectionsKt.listOf(new String[]{"theme_mode", "accent_mode", "floating_bottom_bar", "blur_bottom_bar", "blur_top_bar", "app_language", "startup_tab", "notification_click_action", "more_click_action"});
    public static final List servicePreferenceKeys = CollectionsKt.listOf(new String[]{"config_json", "log_level", "super_island_mode", "island_duration_seconds", "notification_click_action", "popup_on_connect", "connect_dialog_mode", "suppress_popup_in_game_or_landscape", "popup_allowlist", "popup_denylist", "suppress_popup_on_connect_when_foreground", "more_click_action", "open_heytap", "fusion_more_click_action", "adaptive_capability_override", "spatial_audio_capability_override", "spatial_sound_switch_capability_override", "anc_implementation_capability_override", "anc_cycle_modes", "startup_tab", "earphone_prefs_json"});

    public static SharedPreferences getUiPreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so the "ixderen_ui" file is readable only by this app's
        // own process identity.
        SharedPreferences sharedPrefs = context.getSharedPreferences("ixderen_ui", 0);
        return sharedPrefs;
    }

    // Integer.MIN_VALUE marks an unset value
    public static final Integer toNullableInt(int number) {
        Integer num = number;
        // Only Integer.MIN_VALUE maps to null: -2147483648 gives null while 0 or 5 come back boxed
        // unchanged.
        if (!(num.intValue() == Integer.MIN_VALUE)) {
            return num;
        }
        else {
            return null;
        }
    }
}
