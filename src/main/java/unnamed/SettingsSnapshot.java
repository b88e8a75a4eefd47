package unnamed;

/**
 * The module settings the main screen starts with, in the order its states hold them: log level,
 * island mode, island duration, notification enabled, popup on connect, connect dialog mode,
 * popup suppression in games and landscape, popup allow list, popup deny list, ANC cycle modes,
 * safe listening mode, and the auto-open option.
 */
public final class SettingsSnapshot {
    public final Object firstSetting;
    public final Object secondSetting;
    public final Object thirdSetting;
    public final Object fourthSetting;
    public final Object fifthSetting;
    public final Object sixthSetting;
    public final Object seventhSetting;
    public final Object eighthSetting;
    public final Object ninthSetting;
    public final Object tenthSetting;
    public final Object eleventhSetting;
    public final LayoutOption layoutOption = LayoutOption.DEFAULT;

    public SettingsSnapshot(AppConfig config) {
        firstSetting = config.logLevel;
        secondSetting = config.superIslandMode;
        thirdSetting = config.islandDurationSeconds;
        fourthSetting = config.notificationEnabled;
        fifthSetting = config.popupOnConnect;
        sixthSetting = config.connectDialogMode;
        seventhSetting = config.suppressPopupInGameOrLandscape;
        eighthSetting = config.popupAllowlist;
        ninthSetting = config.popupDenylist;
        tenthSetting = config.ancCycleModes;
        eleventhSetting = config.scSafeListeningMode;
    }
}
