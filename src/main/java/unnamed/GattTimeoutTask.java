package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import java.util.UUID;

/**
 * Delayed timeout. $id 0 runs the connect fallback and any other id runs the write timeout. Each
 * carries the sequence it was scheduled for, so a stale run changes nothing.
 */
public final class GattTimeoutTask implements Runnable {
    public final byte $id;
    public Object address;
    public Object pending;
    public long sequence;
    public BluetoothSppManager gatt;

    public GattTimeoutTask(byte id) {
        this.$id = id;
    }

    @Override
    public final void run() {
        boolean pendingWriteCleared;
        if (this.$id != 0) {
            BluetoothSppManager manager = this.gatt;
            long expectedSequence = this.sequence;
            UUID expectedCharacteristic = (UUID) this.address;
            BluetoothGatt expectedGatt = (BluetoothGatt) this.pending;
            synchronized (manager.writeLock) {
                // The write is cleared only if the same gatt and sequence are still in flight. The
                // check runs under writeLock so a write that already completed is not failed.
                pendingWriteCleared = manager.gatt == expectedGatt && manager.activeWriteSeq != null && manager.activeWriteSeq.longValue() == expectedSequence && manager.writeInFlight;
                if (pendingWriteCleared) {
                    manager.activeWriteSeq = null;
                    manager.writeInFlight = false;
                    manager.writeTimeout = null;
                }
            }
            // failGatt is called after the lock is released.
            if (pendingWriteCleared) {
                manager.failConnection(expectedGatt, "Timed out completing BLE write for " + expectedCharacteristic);
                return;
            }
            return;
        }
        BluetoothSppManager manager = this.gatt;
        long timedGattSequence = this.sequence;
        GattInfo sdpRecord = (GattInfo) this.pending;
        BluetoothDevice sppDevice = (BluetoothDevice) this.address;
        // This does nothing if a newer connect attempt has changed connectSequence.
        if (manager.connectGeneration.get() == timedGattSequence) {
            manager.log("Executing GATT fallback for " + sdpRecord.name + " (remote=" + sppDevice.getAddress() + ")");
            String sppError = BluetoothSppManager.leAudioBlockReason(manager, sppDevice);
            // A null reason means GATT is usable; the attempt count is set to 1 before connecting.
            if (sppError == null) {
                manager.retryCount = 1;
                manager.connectGatt(sdpRecord, sppDevice);
            } else {
                manager.log(sppError);
                manager.callback.setBlocked("SPP failed and GATT is not available");
            }
        }
    }
}
