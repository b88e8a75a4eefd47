/*
 * A mutable status record of an inquired type code, a Bluetooth mode code, an enabled flag and the
 * raw bytes. There is no constructor that takes these values, so they are set through the public
 * fields. Equality and hashing cover all four fields, and raw is compared by content.
 */
package unnamed;

import java.util.Arrays;

public final class MultipointStatus implements ByteSerializable {
    public int inquiredType;
    public int bluetoothMode;
    public boolean enabled;
    public byte[] raw;

    @Override
    public final byte[] getRaw() {
        return this.raw;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MultipointStatus)) {
            return false;
        }
        MultipointStatus status = (MultipointStatus) other;
        return this.inquiredType == status.inquiredType && this.bluetoothMode == status.bluetoothMode && this.enabled == status.enabled && Arrays.equals(this.raw, status.raw);
    }

    @Override
    public int hashCode() {
        int hashCode = Integer.hashCode(this.inquiredType) * 31;
        // The hash is built as a 31-multiplier chain. inquiredType times 31 goes with
        // bluetoothMode into Hashing.mixInt, that result goes with enabled into
        // Hashing.mixBoolean, and raw's content hash is added last.
        return Arrays.hashCode(this.raw) + Hashing.mixBoolean(Hashing.mixInt(this.bluetoothMode, hashCode, 31), 31, this.enabled);
    }

    @Override
    public String toString() {
        int type = this.inquiredType;
        int mode = this.bluetoothMode;
        boolean isEnabled = this.enabled;
        String rawText = Arrays.toString(this.raw);
        return Hashing.startBuilder("MultipointStatus(inquiredType=", type, ", bluetoothMode=", mode, ", enabled=").append(isEnabled).append(", raw=").append(rawText).append(")").toString();
    }
}
