package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.ParcelUuid;

import java.util.Map;
import java.util.UUID;

/**
 * The engine's GATT describers for its log that the optimizer had merged into HookDispatcher (kinds
 * 16-21 keep its numbers; moved out of HookDispatcher); they wait for the engine's GATT log.
 */
public final class GattDescribeLambda implements Action {
    public final byte d;

    public GattDescribeLambda(byte b) {
        d = b;
    }

    @Override
    public final Object invoke(Object param) {
        byte d = this.d;
        switch (d) {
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
        default: return UnitValue.INSTANCE;
        }
    }
}
