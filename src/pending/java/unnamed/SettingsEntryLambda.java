package unnamed;

import dev.ixderen.hook.SettingsHeadsetHook;
import java.util.List;

/**
 * The Settings headset hook's entry-list and description lambdas that the optimizer had merged into
 * HookDispatcher (kinds 0-3 and 6-11 keep its numbers; moved out of HookDispatcher). Their bodies in
 * SettingsHeadsetHook are lost and nothing in the tree says what the lists hold; they wait.
 */
public final class SettingsEntryLambda implements Action {
    public final byte d;

    public SettingsEntryLambda(byte b) {
        d = b;
    }

    @Override
    public final Object invoke(Object param) {
        byte d = this.d;
        switch (d) {
        case 0: return SettingsHeadsetHook.mapEntries((List) param);
        case 1: return SettingsHeadsetHook.filterEntries((List) param);
        case 2: return SettingsHeadsetHook.groupEntries((List) param);
        case 3: return SettingsHeadsetHook.sortEntries((List) param);
        case 6: return SettingsHeadsetHook.describeValue(param);
        case 7: return SettingsHeadsetHook.describeState((HeadsetStateSnapshot) param);
        case 8: return SettingsHeadsetHook.collectNames((List) param);
        case 9: return SettingsHeadsetHook.collectKeys((List) param);
        case 10: return SettingsHeadsetHook.flattenEntries((List) param);
        case 11: return SettingsHeadsetHook.joinEntries((List) param);
        default: return UnitValue.INSTANCE;
        }
    }
}
