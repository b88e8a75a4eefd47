/*
 * Mutable holder for a SettingsStore and a StateStore, with a static Companion.
 */
package unnamed;

public final class ConfigHolder {

    public static final ConfigHolderCompanion Companion = new ConfigHolderCompanion();

    public SettingsStore settings;
    public StateStore state;
}
