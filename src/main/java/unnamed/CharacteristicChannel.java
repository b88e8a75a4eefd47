package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * The pair of characteristics of one Tandem channel: the one written to the headphones and the
 * one they notify from.
 */
public final class CharacteristicChannel {
    public final BluetoothGattCharacteristic toCharacteristic;
    public final BluetoothGattCharacteristic fromCharacteristic;

    public CharacteristicChannel(BluetoothGattCharacteristic toCharacteristic, BluetoothGattCharacteristic fromCharacteristic) {
        this.toCharacteristic = toCharacteristic;
        this.fromCharacteristic = fromCharacteristic;
    }
}
