package unnamed;

import dev.ixderen.hook.HookParam;
import dev.ixderen.hook.SettingsHeadsetHook;
import dev.ixderen.hook.SettingsRenderSymbols;
import dev.ixderen.hook.SettingsSupportSymbols;
import dev.ixderen.hook.symbols.SymbolQuery;

/**
 * d fixes both the operation and the expected parameter type; a wrong type throws
 * ClassCastException. Tags 15, 22, 28 and any unlisted tag return Unit. Kinds 0-3 and 6-11 are in
 * SettingsEntryLambda, 16-21 in GattDescribeLambda.
 */
public final class HookDispatcher implements Action {

    public final byte d;

    public HookDispatcher(byte b) {
        d = b;
    }

    @Override
    public final Object invoke(Object param) {
        byte d = this.d;
        Object unit = UnitValue.INSTANCE;
        switch (d) {
        case 4: return SettingsHeadsetHook.onBeforeCall((HookParam) param);
        case 5: return SettingsHeadsetHook.onAfterCall((HookParam) param);
        // Returns the second element of the pair, which must be a String.
        case 12: return (String) ((Pair) param).second;
        case 13: return SettingsRenderSymbols.INSTANCE.resolve((SymbolQuery) param);
        case 14: return SettingsSupportSymbols.INSTANCE.resolve((SymbolQuery) param);
        case 15: return unit;
        case 22: return unit;
        case 28: return unit;
        default: return unit;
        }
    }
}
