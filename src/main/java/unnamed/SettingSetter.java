package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Set;

/**
 * The setter of one of the main screen's sixteen settings (by index, in its order): the new value
 * shows at once and is stored where the program reads it. Indices 0-10 (log level, island mode,
 * island duration, notification enabled, popup on connect, connect dialog mode, popup
 * suppression, allow list, deny list, ANC cycle modes, safe listening) go into the module's config;
 * 11 hides or shows the launcher entry; 12-14 (startup tab, notification click, more click) go
 * into the UI preferences and the config; 15 (auto-open) is kept in the state alone.
 */
public final class SettingSetter implements Action {
    public final Context context;
    public final int index;
    public final MutableStateHolder state;

    public SettingSetter(Context context, int index, MutableStateHolder state) {
        this.context = context;
        this.index = index;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        if (index == 11) {
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, "dev.ixderen.LauncherActivity"),
                    (Boolean) value ? PackageManager.COMPONENT_ENABLED_STATE_DISABLED : PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
                    PackageManager.DONT_KILL_APP);
            return Unit.INSTANCE;
        }
        if (index >= 12 && index <= 14) {
            String key = index == 12 ? "startup_tab" : index == 13 ? "notification_click_action" : "more_click_action";
            PreferenceKeys.getUiPreferences(context).edit().putInt(key, ((Number) value).intValue()).apply();
        }
        if (index == 15) return Unit.INSTANCE;
        RemoteConfigStore.INSTANCE.updateConfig(current -> {
            AppConfig config = AppConfig.copy$default((AppConfig) current, 0, 0, 0, 0, false, false, 0, false, null, null, 0, 0, 0, 0,
                    0, 0, null, 0, 0, null, 1048575);
            switch (index) {
                case 0 -> config.logLevel = ((Number) value).intValue();
                case 1 -> config.superIslandMode = ((Number) value).intValue();
                case 2 -> config.islandDurationSeconds = ((Number) value).intValue();
                case 3 -> config.notificationEnabled = (Boolean) value;
                case 4 -> config.popupOnConnect = (Boolean) value;
                case 5 -> config.connectDialogMode = ((Number) value).intValue();
                case 6 -> config.suppressPopupInGameOrLandscape = (Boolean) value;
                case 7 -> config.popupAllowlist = (Set) value;
                case 8 -> config.popupDenylist = (Set) value;
                case 9 -> config.ancCycleModes = (Set) value;
                case 10 -> config.scSafeListeningMode = ((Number) value).intValue();
                case 12 -> config.startupTab = ((Number) value).intValue();
                case 13 -> config.notificationClickAction = ((Number) value).intValue();
                default -> config.moreClickAction = ((Number) value).intValue();
            }
            return config;
        });
        return Unit.INSTANCE;
    }
}
