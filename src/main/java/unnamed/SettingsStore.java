package unnamed;

/**
 * The main screen's view of the module settings: the config the module service last gave.
 */
public final class SettingsStore {
    private SettingsStore() {
    }

    public static SettingsSnapshot load() {
        return new SettingsSnapshot(RemoteConfigStore.currentConfig());
    }
}
