package unnamed;

import android.bluetooth.BluetoothDevice;

/**
 * The GATT connect being attempted, kept so that a failed attempt can be retried.
 */
public final class PendingConnect {
    public final GattInfo target;
    public final BluetoothDevice device;

    public PendingConnect(GattInfo target, BluetoothDevice device) {
        this.target = target;
        this.device = device;
    }
}
