package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.ParcelUuid;

import dev.ixderen.hook.HookParam;
import dev.ixderen.hook.SettingsHeadsetHook;
import dev.ixderen.hook.SettingsRenderSymbols;
import dev.ixderen.hook.SettingsSupportSymbols;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * d fixes both the operation and the expected parameter type; a wrong type throws
 * ClassCastException. Tags 15, 22, 28 and any unlisted tag return Unit.
 */
public final class HookDispatcher implements Action {

    public final byte d;

    public HookDispatcher(byte b) {
        d = b;
    }

    @Override
    public final Object invoke(Object param) {
        byte d = this.d;
        UnitValue unit = UnitValue.INSTANCE;
        switch (d) {
        case 0: return SettingsHeadsetHook.mapEntries((List) param);
        case 1: return SettingsHeadsetHook.filterEntries((List) param);
        case 2: return SettingsHeadsetHook.groupEntries((List) param);
        case 3: return SettingsHeadsetHook.sortEntries((List) param);
        case 4: return SettingsHeadsetHook.onBeforeCall((HookParam) param);
        case 5: return SettingsHeadsetHook.onAfterCall((HookParam) param);
        case 6: return SettingsHeadsetHook.describeValue(param);
        case 7: return SettingsHeadsetHook.describeState((HeadsetStateSnapshot) param);
        case 8: return SettingsHeadsetHook.collectNames((List) param);
        case 9: return SettingsHeadsetHook.collectKeys((List) param);
        case 10: return SettingsHeadsetHook.flattenEntries((List) param);
        case 11: return SettingsHeadsetHook.joinEntries((List) param);
        // Returns the second element of the pair, which must be a String.
        case 12: return (String) ((ValuePair) param).second;
        case 13: return SettingsRenderSymbols.resolve((SymbolTable) param);
        case 14: return SettingsSupportSymbols.resolve((SymbolTable) param);
        case 15: return unit;
        // Joins every characteristic of the service.
        case 16: return CollectionUtils.joinAll(((BluetoothGattService) param).getCharacteristics());
        case 17: {
            BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) param;
            // Properties are printed in unpadded lowercase hex, so 26 gives "props=0x1a".
            return BleUuids.shortName(characteristic.getUuid()) + " props=0x"
                    + Integer.toString(characteristic.getProperties(), 16);
        }
        case 18: {
            Map.Entry entry = (Map.Entry) param;
            ParcelUuid key = (ParcelUuid) entry.getKey();
            byte[] value = (byte[]) entry.getValue();
            UUID uuid = key.getUuid();
            String hex = StateFactory.toHex(value);
            // The key's UUID and the hex of its bytes are joined by a colon.
            return uuid + ":" + hex;
        }
        case 19: return ((BluetoothGattCharacteristic) param).getUuid().toString();
        case 20: return BleUuids.describe((UUID) param);
        case 21: return ((ParcelUuid) param).getUuid().toString();
        case 22: return unit;
        case 28: return unit;
        default: return unit;
        }
    }
}
