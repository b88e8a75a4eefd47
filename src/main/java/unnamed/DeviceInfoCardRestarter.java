/*
 * Replays the device info card: the fields hold the arguments of the card's last call, and invoke
 * passes them back, in the order the card takes them, with the composer it is given.
 */
package unnamed;

/**
 * Replays BluetoothScreensKt.DeviceInfoCard with the arguments of its last call.
 */
public final class DeviceInfoCardRestarter implements BiAction {
    public Modifier modifier;
    public XposedServiceClient service;
    public boolean showScopeValue;
    public boolean showSubtitles;
    public int githubApiUrl;
    public Producer onSettingsClick;
    public Producer onInfoClick;
    public LayoutScope layoutInsetsController;
    public float maxHeight;

    @Override
    public Object invoke(Object composer, Object changed) {
        BluetoothScreensKt.DeviceInfoCard(modifier, service, showScopeValue, showSubtitles, githubApiUrl, onSettingsClick,
                onInfoClick, layoutInsetsController, maxHeight, (Composer) composer, 1);
        return Unit.INSTANCE;
    }
}
