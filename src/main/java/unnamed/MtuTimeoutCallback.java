/*
 * Timeout callback that falls back to reading the writable value length directly on the held
 * manager and GATT connection when an MTU step does not finish; the case byte says which step
 * timed out. Both fields must be set before invoke.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

public final class MtuTimeoutCallback implements Producer {
    public final byte $caseIndex;
    public BluetoothSppManager manager;
    public BluetoothGatt gatt;

    public MtuTimeoutCallback(byte b) {
        this.$caseIndex = b;
    }

    @Override
    public final Object invoke() {
        byte b = this.$caseIndex;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (b != 0) {
            BluetoothSppManager bluetoothSppManager = this.manager;
            BluetoothGatt bluetoothGatt = this.gatt;
            // Only the nonzero case clears the negotiated flag before the fallback read; case 0
            // leaves it as it was.
            bluetoothSppManager.mtuNegotiated = false;
            bluetoothSppManager.log("DETERMINE_MTU ready not signalled within 500ms; reading WRITABLE_VALUE_LENGTH directly");
            bluetoothSppManager.readWritableValueLength(bluetoothGatt);
            return unit;
        }
        BluetoothSppManager bluetoothSppManager2 = this.manager;
        BluetoothGatt bluetoothGatt2 = this.gatt;
        bluetoothSppManager2.log("DETERMINE_MTU enable write never completed; reading WRITABLE_VALUE_LENGTH directly");
        bluetoothSppManager2.readWritableValueLength(bluetoothGatt2);
        return unit;
    }
}
