package unnamed;

import android.bluetooth.BluetoothDevice;

import dev.ixderen.hook.BluetoothUpstreamHeadsetHook;

public final class HeadsetHookAdapter implements BiAction {
    public final byte $id;
    public BluetoothUpstreamHeadsetHook hook;

    public HeadsetHookAdapter(byte id) {
        this.$id = id;
    }

    @Override
    public final Object invoke(Object device, Object key) {
        BluetoothUpstreamHeadsetHook bluetoothUpstreamHeadsetHook = this.hook;
        BluetoothDevice bluetoothDevice = (BluetoothDevice) device;
        String deviceKey = (String) key;
        if (this.$id == 0) {
            return BluetoothUpstreamHeadsetHook.resolveDeviceKey(bluetoothUpstreamHeadsetHook, bluetoothDevice, deviceKey);
        }
        if (this.$id == 1) {
            return BluetoothUpstreamHeadsetHook.applyDeviceKey(bluetoothUpstreamHeadsetHook, bluetoothDevice, deviceKey);
        }
        return BluetoothUpstreamHeadsetHook.dispatchDeviceKey(bluetoothUpstreamHeadsetHook, bluetoothDevice, deviceKey);
    }
}
