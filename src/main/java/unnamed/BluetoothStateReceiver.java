package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The main screen's receiver: the module's Bluetooth service answering ends the wait for it (not
 * waiting, not failed); an adapter or bond change reads the phone's Bluetooth status again. Each
 * goes into the state the screen passed in.
 */
public final class BluetoothStateReceiver extends BroadcastReceiver {
    public final Context context;
    public final MutableStateHolder lastScanTime;
    public final MutableStateHolder scanning;
    public final MutableStateHolder scanFailed;
    public final MutableStateHolder bluetoothState;

    public BluetoothStateReceiver(Context context, MutableStateHolder lastScanTime, MutableStateHolder scanning,
            MutableStateHolder scanFailed, MutableStateHolder bluetoothState) {
        this.context = context;
        this.lastScanTime = lastScanTime;
        this.scanning = scanning;
        this.scanFailed = scanFailed;
        this.bluetoothState = bluetoothState;
    }

    @Override
    public void onReceive(Context receiverContext, Intent intent) {
        if ("dev.ixderen.action.module_bluetooth_service_alive".equals(intent.getAction())) {
            scanning.setValue(Boolean.FALSE);
            scanFailed.setValue(Boolean.FALSE);
            return;
        }
        // Any failure to read the adapter gives no bonded devices and Bluetooth off.
        BluetoothSummary status;
        try {
            BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
            status = adapter == null ? new BluetoothSummary(0, false)
                    : new BluetoothSummary(adapter.getBondedDevices() != null ? adapter.getBondedDevices().size() : 0, adapter.isEnabled());
        } catch (Throwable e) {
            status = new BluetoothSummary(0, false);
        }
        bluetoothState.setValue(status);
    }
}
