/*
 * Immutable value pairing the Bluetooth enabled flag with a count of bonded devices, compared,
 * hashed and printed field by field.
 */
package unnamed;

public final class BluetoothSummary {
    public final boolean enabled;
    public final int bondedCount;

    /**
     * The count comes first here even though the fields declare enabled first, so check the
     * argument order at call sites.
     */
    public BluetoothSummary(int bondedCount, boolean enabled) {
        this.enabled = enabled;
        this.bondedCount = bondedCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BluetoothSummary)) {
            return false;
        }
        BluetoothSummary bluetoothSummary = (BluetoothSummary) obj;
        return this.enabled == bluetoothSummary.enabled && this.bondedCount == bluetoothSummary.bondedCount;
    }

    @Override
    public final int hashCode() {
        // Folds enabled first. For example, enabled true and count 2 give 1231 × 31 + 2 = 38163.
        return Integer.hashCode(this.bondedCount) + (Boolean.hashCode(this.enabled) * 31);
    }

    @Override
    public final String toString() {
        boolean z = this.enabled;
        int i = this.bondedCount;
        StringBuilder sb = new StringBuilder("BluetoothSummary(enabled=");
        sb.append(z);
        sb.append(", bondedCount=");
        sb.append(i);
        sb.append(")");
        return sb.toString();
    }
}
