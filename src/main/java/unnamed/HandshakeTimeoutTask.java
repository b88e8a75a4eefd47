package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

/**
 * Delayed step of BluetoothSppManager's GATT connect. Kind 0 runs the Producer in third when the
 * handshake of gatt first is still at state second; kind 2 fails that connection with the message
 * in third; kind 1 retries the pending connect first (device second, target third) while it is
 * still the manager's pending connect.
 */
public final class HandshakeTimeoutTask implements Runnable {
    public final byte kind;
    public BluetoothSppManager owner;
    public Object first;
    public Object second;
    public Object third;

    public HandshakeTimeoutTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        BluetoothSppManager manager = this.owner;
        if (this.kind == 1) {
            if (manager.pendingConnect == this.first) {
                manager.connectGatt((GattInfo) this.third, (BluetoothDevice) this.second);
            }
            return;
        }
        BluetoothGatt gatt = (BluetoothGatt) this.first;
        // A handshake that moved on, or a client that was replaced, makes the timeout stale.
        if (manager.gatt != gatt || manager.handshakeState != this.second) {
            return;
        }
        manager.handshakeTimeout = null;
        if (this.kind == 0) {
            ((Producer) this.third).invoke();
        } else {
            manager.failConnection(gatt, (String) this.third);
        }
    }
}
