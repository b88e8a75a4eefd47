package unnamed;

import android.content.SharedPreferences;

import dev.ixderen.MainActivity;

import java.lang.invoke.VarHandle;

/**
 * The main activity's content (kind 0): the app's UI preferences of ixderen_ui as states whose
 * setters store them, the theme they pick, and the main screen with the activity's target device
 * address and the action that clears it.
 */
public final class MainContent implements BiAction {
    /**
     * The nine ixderen_ui keys of PreferenceKeys.uiPreferenceKeys as the main screen's nine state
     * pairs: its Boolean parameters take the three switches, the others the int choices, each in the
     * list's order.
     */
    static final String[] KEYS = {"theme_mode", "accent_mode", "floating_bottom_bar", "blur_bottom_bar", "app_language",
            "startup_tab", "blur_top_bar", "notification_click_action", "more_click_action"};
    public final byte kind;
    public MainActivity activity;

    public MainContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        MainActivity activity = this.activity;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object remembered = composer.rememberedValue();
        if (remembered == EmptySlot.INSTANCE) {
            remembered = activity.getSharedPreferences("ixderen_ui", 0);
            composer.updateRememberedValue(remembered);
        }
        SharedPreferences preferences = (SharedPreferences) remembered;
        // The configuration the activity last saw: reading it recomposes the screen on a change.
        activity.configuration.getValue();
        ComposableLambda screen = new ComposableLambda((byte) 1);
        MutableStateHolder[] states = new MutableStateHolder[KEYS.length];
        Action[] setters = new Action[KEYS.length];
        for (int i = 0; i < KEYS.length; i++) {
            Object state = composer.rememberedValue();
            if (state == EmptySlot.INSTANCE) {
                boolean flag = i == 2 || i == 3 || i == 6;
                // more_click_action defaults to 2, as the main screen reads it.
                Object value = flag ? (Object) preferences.getBoolean(KEYS[i], false) : (Object) preferences.getInt(KEYS[i], i == 8 ? 2 : 0);
                state = StateFactory.mutableStateOf(value);
                composer.updateRememberedValue(state);
            }
            states[i] = (MutableStateHolder) state;
            Object setter = composer.rememberedValue();
            if (setter == EmptySlot.INSTANCE) {
                setter = new PreferenceSetter(preferences, KEYS[i], states[i]);
                composer.updateRememberedValue(setter);
            }
            setters[i] = (Action) setter;
        }
        screen.slot0State = states[0];
        screen.slot0Content = setters[0];
        screen.slot1State = states[1];
        screen.slot1Content = setters[1];
        screen.slot2State = states[2];
        screen.slot2Content = setters[2];
        screen.slot3State = states[3];
        screen.slot3Content = setters[3];
        screen.slot4State = states[4];
        screen.slot4Content = setters[4];
        screen.slot5State = states[5];
        screen.slot5Content = setters[5];
        screen.slot6State = states[6];
        screen.slot6Content = setters[6];
        screen.slot7State = states[7];
        screen.slot7Content = setters[7];
        screen.slot8State = states[8];
        screen.slot8Content = setters[8];
        screen.slot9State = activity.targetDeviceAddress;
        ActionDispatcher clearTarget = new ActionDispatcher((byte) 25);
        clearTarget.target = activity;
        screen.body = clearTarget;
        VarHandle.storeStoreFence();
        int theme = ((Number) states[0].getValue()).intValue();
        // A stored 1 is Light, 2 Dark and any other value follows the system, as in the popup.
        ThemeMode mode = theme == 1 ? ThemeMode.Light : theme == 2 ? ThemeMode.Dark : ThemeMode.System;
        TagBase.ThemedSurface(mode, ((Number) states[1].getValue()).intValue(),
                new ComposableLambdaImpl(-1224400529, true, screen), composer, 0);
        return Unit.INSTANCE;
    }
}
