package unnamed;

import android.bluetooth.BluetoothDevice;

import dev.ixderen.hook.HeadsetStateDispatcher;

/**
 * device must be set before invoke is called. Kind 0 returns the dispatcher's state, and any
 * other kind returns its details.
 */
public final class HeadsetStateProvider implements Producer {
    public BluetoothDevice device;
    public final byte kind;

    public HeadsetStateProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        BluetoothDevice device = this.device;
        switch (kind) {
            case 0:
                return HeadsetStateDispatcher.stateFor(device);
            default:
                return HeadsetStateDispatcher.detailsFor(device);
        }
    }
}
