package unnamed;

/**
 * The Module page's state: the phone's Bluetooth (on with its paired devices, or off with the
 * way to its settings), whether the module's Bluetooth service answered (and the way to ask it
 * again), whether the launcher entry is hidden, and the module's state list (DeviceInfoCard).
 */
public final class ModuleStateContent implements ChoiceAction {
    public Object d;
    public int e;
    public Producer f;
    public boolean g;
    public Producer h;
    public long i;
    public XposedServiceClient j;
    public boolean k;
    public boolean l;
    public int m;
    public Producer n;
    public Producer o;
    public float p;

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        text(k ? ComposeSupport.formattedString(R.string.module_bluetooth_on, new Object[]{m}, composer)
                : ComposeSupport.stringResource(R.string.module_bluetooth_off, composer), composer);
        if (!k) {
            Buttons.button(ComposeSupport.stringResource(R.string.module_open_bluetooth, composer), n, NoopModifier.instance, true,
                    0f, 0f, 0f, null, null, null, composer, 0, 0);
        }
        text(ComposeSupport.stringResource(l ? R.string.module_service_answered : R.string.module_service_waiting, composer), composer);
        Buttons.button(ComposeSupport.stringResource(R.string.module_check_service, composer), h, NoopModifier.instance, true,
                0f, 0f, 0f, null, null, null, composer, 0, 0);
        text(ComposeSupport.stringResource(g ? R.string.module_launcher_hidden : R.string.module_launcher_shown, composer), composer);
        BluetoothScreensKt.DeviceInfoCard(NoopModifier.instance, j, true, true, 0, o, f, new PaddingInsets(0f, 0f, 0f, 0f), p, composer, 0);
        return Unit.INSTANCE;
    }

    private static void text(String text, Composer composer) {
        TextKt.Text(text, NoopModifier.instance, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }
}
