package unnamed;

import dev.ixderen.hook.HookParam;
import dev.ixderen.hook.SettingsHeadsetHook;

/**
 * The settings headset hook's handler that the optimizer had merged into SwitchLambda (kind 19,
 * moved out of SwitchLambda): the page's answers for the Sony headset.
 */
public final class SettingsHeadsetLambda implements Action {
    public final byte $caseIndex;
    public Object first;
    public Object second;

    public SettingsHeadsetLambda(byte caseIndex) {
        this.$caseIndex = caseIndex;
    }

    @Override // unnamed.Action
    public final Object invoke(Object nullSafeTarget) {
        switch (this.$caseIndex) {
            case 19:
            default:
                return SettingsHeadsetHook.handleHook((SettingsHeadsetHook) this.first, (String) this.second, (HookParam) nullSafeTarget);
        }
    }
}
