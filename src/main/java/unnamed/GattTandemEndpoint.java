/*
 * Holds two BluetoothGattCharacteristic references, printed as toAcc and fromAcc, and gives the
 * pair value semantics: equality and hash depend only on the two characteristics, and the text
 * form also names the fixed channel GATT_V2_HPC.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

public final class GattTandemEndpoint {
    public BluetoothGattCharacteristic toCharacteristic;
    public BluetoothGattCharacteristic fromCharacteristic;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GattTandemEndpoint)) return false;
        GattTandemEndpoint that = (GattTandemEndpoint) other;
        ChannelAddress channel = ChannelAddress.SPP_MDR;
        // Calls equals on this object's own fields, so a null field here throws
        // NullPointerException.
        return this.toCharacteristic.equals(that.toCharacteristic)
                && this.fromCharacteristic.equals(that.fromCharacteristic);
    }

    @Override
    public final int hashCode() {
        // The seed is a constant shared by every instance, so the hash works out to (seed*31 +
        // toHash)*31 + fromHash.
        int result = ChannelAddress.GATT_V2_HPC.hashCode();
        result = this.toCharacteristic.hashCode() + result * 31;
        return this.fromCharacteristic.hashCode() + result * 31;
    }

    @Override
    public final String toString() {
        ChannelAddress channel = ChannelAddress.GATT_V2_HPC;
        BluetoothGattCharacteristic toAcc = this.toCharacteristic;
        BluetoothGattCharacteristic fromAcc = this.fromCharacteristic;
        return "GattTandemEndpoint(channel=" + channel
                + ", toAcc=" + toAcc
                + ", fromAcc=" + fromAcc + ")";
    }
}
