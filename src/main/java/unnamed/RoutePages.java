package unnamed;

import android.content.Context;

import dev.ixderen.IxdeRenApp;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;

/**
 * The bodies of the main screen's pages other than the headphones' (ItemState): the settings
 * page with the app's UI preferences (ixderen_ui), the popup allow/deny list picker over the
 * launchable apps (InstalledAppsLoader), saved into the module's config, and the about page
 * (BluetoothScreensKt.DeviceInfoCard).
 */
public final class RoutePages {
    private static final int[] UI_LABELS = {R.string.ui_theme_mode, R.string.ui_accent_mode, R.string.ui_floating_bottom_bar,
            R.string.ui_blur_bottom_bar, R.string.ui_app_language, R.string.setting_startup_tab, R.string.ui_blur_top_bar,
            R.string.setting_notification_click, R.string.setting_more_click};

    private RoutePages() {
    }

    public static void render(int page, ItemState pageState, Composer composer) {
        if (page == 2) {
            settings(pageState, composer);
        } else if (page == 3) {
            apps(composer);
        } else {
            BluetoothScreensKt.DeviceInfoCard(NoopModifier.instance, IxdeRenApp.xposedService, true, true, 0,
                    new RoutePush(pageState.countState, SecondaryRoute.instance), new RoutePush(pageState.countState, QuaternaryRoute.instance),
                    new PaddingInsets(0f, 0f, 0f, 0f), 0f, composer, 0);
        }
    }

    /** The nine UI preferences, in MainContent's order: a switch for a yes/no one, a number row for the others. */
    static void settings(ItemState s, Composer composer) {
        MutableStateHolder[] states = {s.alphaState, s.offsetState, s.sizeState, s.scaleState, s.rotationState, s.pivotState,
                s.colorState, s.clipState, s.paddingState};
        Action[] setters = {s.alphaAction, s.offsetAction, s.sizeAction, s.scaleAction, s.rotationAction, s.pivotAction,
                s.colorAction, s.clipAction, s.paddingAction};
        for (int i = 0; i < states.length; i++) {
            settingRow(composer, UI_LABELS[i], states[i].getValue(), setters[i]);
        }
    }

    /**
     * A setting's control with its label: a switch for a yes/no value, a row with the number that
     * the user may change for a number, the value alone (an option's kind) for the others.
     */
    static void settingRow(Composer composer, int label, Object value, Action setter) {
        if (value instanceof Boolean) {
            Preferences.switchRow((Boolean) value, setter, ComposeSupport.stringResource(label, composer), null, true, composer);
            return;
        }
        LayoutNode node = composer.startWidget("Setting");
        node.text = ComposeSupport.stringResource(label, composer);
        if (value instanceof Integer) {
            node.state = value.toString();
            node.onValueChange = (Action) entered -> setter.invoke(((Number) entered).intValue());
        } else {
            node.state = String.valueOf(value instanceof LayoutOption ? ((LayoutOption) value).kind : value);
        }
        composer.endNode();
    }

    /**
     * The picker: the allow list (or, switched, the deny list) over the launchable apps without
     * system apps (all with "show system apps"), the selected ones first; a tick saves the list.
     */
    static void apps(Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
        MutableStateHolder denyList = remembered(composer, Boolean.FALSE);
        MutableStateHolder showAll = remembered(composer, Boolean.FALSE);
        MutableStateHolder selected = remembered(composer, null);
        boolean deny = (Boolean) denyList.getValue();
        AppConfig config = RemoteConfigStore.currentConfig();
        selected.setValue(deny ? config.popupDenylist : config.popupAllowlist);
        switchRow(composer, R.string.apps_deny_list, denyList);
        switchRow(composer, R.string.apps_show_system, showAll);
        List apps = (List) new InstalledAppsLoader(context, showAll, selected, null, (byte) 0).invoke(null, null);
        for (Object item : apps) {
            Pair app = (Pair) item;
            String packageName = (String) app.getFirst();
            boolean checked = ((Set) selected.getValue()).contains(packageName);
            LayoutNode node = composer.startWidget("Checkbox");
            node.text = app.getSecond() + " (" + packageName + ")";
            node.state = checked ? "on" : "off";
            node.onToggle = (Action) on -> {
                Set choice = new LinkedHashSet((Set) selected.getValue());
                if ((Boolean) on) choice.add(packageName); else choice.remove(packageName);
                RemoteConfigStore.INSTANCE.updateConfig(current -> AppConfig.copy$default((AppConfig) current, 0, 0, 0, 0, false, false, 0,
                        false, deny ? null : choice, deny ? choice : null, 0, 0, 0, 0, 0, 0, null, 0, 0, null, 1048575 & ~(deny ? 512 : 256)));
                selected.setValue(choice);
                return Unit.INSTANCE;
            };
            composer.endNode();
        }
    }

    static MutableStateHolder remembered(Composer composer, Object initial) {
        Object state = composer.rememberedValue();
        if (state == EmptySlot.INSTANCE) {
            state = StateFactory.mutableStateOf(initial);
            composer.updateRememberedValue(state);
        }
        return (MutableStateHolder) state;
    }

    static void switchRow(Composer composer, int label, MutableStateHolder state) {
        settingRow(composer, label, state.getValue(), (Action) on -> {
            state.setValue(on);
            return Unit.INSTANCE;
        });
    }
}
