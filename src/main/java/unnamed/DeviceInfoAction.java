package unnamed;

/**
 * The items of the module's state list (DeviceInfoCard): the module service (its framework and
 * API, or the label saying it is outdated or inactive), whether both Bluetooth scopes are
 * granted, the app's and Android's versions, the build date and the phone, then the settings and
 * about pages.
 */
public final class DeviceInfoAction implements Action {
    public boolean scopesGranted;
    public String statusLabel;
    public boolean showScopeValue;
    public boolean showSubtitles;
    public int githubApiUrl;
    public Producer onSettingsClick;
    public Producer onInfoClick;
    public DeviceInfo deviceInfo;
    public XposedServiceClient service;

    @Override
    public Object invoke(Object listScope) {
        LazyListScope scope = (LazyListScope) listScope;
        String framework = null;
        if (service != null) {
            try {
                framework = service.getFrameworkName() + " " + service.getFrameworkVersion() + " (API " + service.getApiVersion() + ")";
            } catch (RuntimeException e) {
                framework = null;
            }
        }
        item(scope, "module", R.string.module_label, framework != null && scopesGranted ? framework : statusLabel, null);
        if (showScopeValue) {
            item(scope, "scopes", R.string.module_scopes, null, scopesGranted ? R.string.module_scopes_granted : R.string.module_scopes_missing);
        }
        item(scope, "version", R.string.module_app_version, deviceInfo.version, null);
        item(scope, "android", R.string.module_android_version, deviceInfo.androidVersion, null);
        if (showSubtitles) item(scope, "build", R.string.module_build_date, deviceInfo.buildDate, null);
        item(scope, "device", R.string.module_device, deviceInfo.marketName, null);
        button(scope, "settings", R.string.module_settings, onSettingsClick);
        button(scope, "about", R.string.module_about, onInfoClick);
        return Unit.INSTANCE;
    }

    /** A row of a label and its value (a text, or a string resource). */
    static void item(LazyListScope scope, String key, int label, String value, Integer valueRes) {
        scope.item(key, null, new ComposableLambdaImpl(key.hashCode(), true, (ChoiceAction) (item, composer, changed) -> {
            String text = ComposeSupport.stringResource(label, composer);
            String shown = valueRes != null ? ComposeSupport.stringResource(valueRes, composer) : value;
            TextKt.Text(text + ": " + shown, NoopModifier.instance, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            return Unit.INSTANCE;
        }));
    }

    static void button(LazyListScope scope, String key, int label, Producer onClick) {
        scope.item(key, null, new ComposableLambdaImpl(key.hashCode(), true, (ChoiceAction) (item, composer, changed) -> {
            Buttons.button(ComposeSupport.stringResource(label, composer), onClick, NoopModifier.instance, true, 0f, 0f, 0f,
                    null, null, null, composer, 0, 0);
            return Unit.INSTANCE;
        }));
    }
}
