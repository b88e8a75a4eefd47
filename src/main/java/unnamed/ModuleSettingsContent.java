package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * The Module page's settings: for each of the sixteen settings (state and setter, in SettingSetter's
 * order) a control with its label: a switch for a yes/no setting, a row with the number that the
 * user may change for a number, the values of a set, the kind of the auto-open option, the island
 * mode's and the ANC cycle modes' own; after the popup lists, the button that opens the app picker
 * (s).
 */
public final class ModuleSettingsContent implements ChoiceAction {
    private static final int[] LABELS = {R.string.setting_log_level, 0, 0, R.string.setting_notification_enabled,
            R.string.setting_popup_on_connect, R.string.setting_connect_dialog_mode, R.string.setting_popup_suppression,
            R.string.setting_popup_allowlist, R.string.setting_popup_denylist, 0, R.string.setting_safe_listening,
            R.string.setting_launcher_hidden, R.string.setting_startup_tab, R.string.setting_notification_click,
            R.string.setting_more_click, R.string.setting_auto_open};
    public Object d;
    public long e;
    public float f;
    public MutableStateHolder g;
    public Action h;
    public MutableStateHolder i;
    public Action j;
    public MutableStateHolder k;
    public Action l;
    public MutableStateHolder m;
    public Action n;
    public MutableStateHolder o;
    public Action p;
    public MutableStateHolder q;
    public Action r;
    public Producer s;
    public MutableStateHolder t;
    public Action u;
    public MutableStateHolder v;
    public Action w;
    public MutableStateHolder x;
    public Action y;
    public MutableStateHolder z;
    public Action A;
    public MutableStateHolder B;
    public Action C;
    public MutableStateHolder D;
    public Action E;
    public MutableStateHolder F;
    public Action G;
    public MutableStateHolder H;
    public Action I;
    public MutableStateHolder J;
    public Action K;
    public MutableStateHolder L;
    public Action M;
    public Producer N;

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        MutableStateHolder[] states = {g, i, k, m, o, q, t, v, x, z, B, D, F, H, J, L};
        Action[] setters = {h, j, l, n, p, r, u, w, y, A, C, E, G, I, K, M};
        for (int index = 0; index < states.length; index++) {
            if (index == 1) {
                island(composer);
            } else if (index == 9) {
                // The config keeps the ANC cycle modes' names.
                NoiseControlUtils.NoiseModeSelector(CollectionsKt.toSet(CollectionsKt.map((Set<String>) z.getValue(), NoiseMode::valueOf)), false,
                        (Action) picked -> A.invoke(CollectionsKt.toSet(CollectionsKt.map((Set<NoiseMode>) picked, NoiseMode::name))), composer, 0);
            } else if (index != 2) {
                RoutePages.settingRow(composer, LABELS[index], states[index].getValue(), setters[index]);
            }
            // The lists' apps are chosen on the app picker's page.
            if (index == 8) {
                Buttons.button(ComposeSupport.stringResource(R.string.apps_choose, composer), s, NoopModifier.instance, true, 0f, 0f, 0f,
                        null, null, null, composer, 0, 0);
            }
        }
        return Unit.INSTANCE;
    }

    /** The island mode (i) and, in mode 2, its duration (k), whose row opens its dialog. */
    void island(Composer composer) {
        MutableStateHolder dialog = RoutePages.remembered(composer, Boolean.FALSE);
        DropdownPickerContent picker = new DropdownPickerContent();
        picker.options = List.of(0, 1, 2);
        picker.labels = List.of("0", "1", "2");
        picker.selectedIndex = i;
        picker.onSelect = j;
        picker.title = k.getValue() + " s";
        picker.selectedState = dialog;
        picker.invoke(null, composer, 0);
        FlagResetAction close = new FlagResetAction((byte) 12);
        close.state = dialog;
        ComposeComponents.DurationPickerDialog((Boolean) dialog.getValue(), (Integer) k.getValue(), close, (Action) seconds -> {
            close.invoke();
            return l.invoke(seconds);
        }, composer, 0);
    }
}
