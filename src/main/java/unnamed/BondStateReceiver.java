package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The engine's Bluetooth broadcasts. Kind 0 serves the LE Audio pairing flow (ClassicManager):
 * bond state changes, and the CSIS set members that become available, are logged and handed to
 * it. Kind 1 serves the profile holder: the adapter turning off resets it.
 */
public final class BondStateReceiver extends BroadcastReceiver {
    public final Object target;
    public final byte kind;

    public BondStateReceiver(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.kind == 1) {
            if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_OFF) {
                ((BluetoothProfileHolder) this.target).reset();
            }
            return;
        }
        ClassicManager manager = (ClassicManager) this.target;
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice.class);
        if (device == null) {
            return;
        }
        if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(intent.getAction())) {
            int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);
            manager.log("bond state " + device.getAddress() + " = " + state);
            manager.onBondStateChanged(device, state);
        } else {
            manager.log("CSIS set member available: " + device.getAddress());
        }
    }
}
