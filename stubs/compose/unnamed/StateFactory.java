package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in for Compose runtime's state factories (mutableStateOf with structural equality), under
 * the names the first commit calls them by.
 */
public final class StateFactory {
    private StateFactory() {
    }

    /** The UI library's switch row (Preferences'), under the names the pages call it by; the fifth argument is its enabled state. */
    public static void ToggleRow(boolean checked, Function1 onChange, String title, String summary, boolean enabled, Object composer, int changed) {
        Preferences.switchRow(checked, onChange, title, summary, enabled, composer);
    }

    /** The switch row with its fifth argument, not its enabled state, left unread: the row is enabled. */
    public static void SwitchRow(boolean checked, Function1 onChange, String title, String summary, boolean flag, Object composer, int changed) {
        Preferences.switchRow(checked, onChange, title, summary, true, composer);
    }

    public static void showEntry(boolean checked, Function1 onChange, String title, String summary, boolean flag, Object composer, int changed) {
        SwitchRow(checked, onChange, title, summary, flag, composer, changed);
    }

    public static BooleanState mutableStateOf(Object value) {
        return new BooleanState(value);
    }

    /** rememberUpdatedState: one remembered state that each pass sets to the newest value. */
    public static BooleanState rememberUpdatedState(Object value, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == EmptySlot.INSTANCE) {
            slot = mutableStateOf(value);
            composer.updateRememberedValue(slot);
        }
        BooleanState state = (BooleanState) slot;
        state.setValue(value);
        return state;
    }

    /** remember { derivedStateOf(calculation) }: a remembered state worked out again on each pass. */
    public static BooleanState derivedStateOf(kotlin.jvm.functions.Function0 calculation, Composer composer) {
        return rememberUpdatedState(calculation.invoke(), composer);
    }

    /**
     * collectAsState: a remembered state that starts at the flow's value and is given each value the
     * flow emits after, while it stays in the composition.
     */
    public static BooleanState collectAsState(StateFlow flow, Object composer) {
        Composer c = (Composer) composer;
        Object slot = c.rememberedValue();
        if (slot == EmptySlot.INSTANCE) {
            slot = mutableStateOf(flow.getValue());
            c.updateRememberedValue(slot);
        }
        BooleanState state = (BooleanState) slot;
        FlowCollector collector = (value, continuation) -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        Effects.launchedEffect((kotlin.jvm.functions.Function2) (scope, continuation) ->
                flow.collect(collector, (kotlin.coroutines.Continuation) continuation), c, flow);
        return state;
    }

    public static BooleanState create(Object value) {
        return mutableStateOf(value);
    }

    public static BooleanState createState(Object value) {
        return mutableStateOf(value);
    }

    public static BooleanState stateOf(Object value) {
        return mutableStateOf(value);
    }

    public static BooleanState createBooleanState(Object value) {
        return mutableStateOf(value);
    }

    /** Compose UI's ToggleableState(value). */
    public static SwitchState toggleableState(boolean value) {
        return value ? SwitchState.On : SwitchState.Off;
    }

    /** AndroidX's ViewTreeSavedStateRegistryOwner.get: the owner tagged on the view or its nearest parent. */
    public static Object findStateOwner(View view) {
        for (Object v = view; v instanceof View node; v = node.getParent()) {
            Object owner = node.getTag(2131034220);
            if (owner != null) return owner;
        }
        return null;
    }
}
