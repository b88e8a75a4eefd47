package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

/**
 * Small functions over GATT objects; kind 16 gives a service's characteristics, kind 17 a
 * characteristic's readable name.
 */
public final class GattLambdas implements Action {
    public final byte kind;

    public GattLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 16) {
            return ((BluetoothGattService) value).getCharacteristics();
        }
        return BleUuids.characteristicName(((BluetoothGattCharacteristic) value).getUuid());
    }
}
