/*
 * Holds a multipoint capability record as four integer fields plus the raw bytes, which getRaw
 * hands out. Equality covers all five fields by value. The fields are public and mutable, so
 * equality and the hash change if they are reassigned.
 */
package unnamed;

import java.util.Arrays;

public final class MultipointCapability implements ByteSerializable {
    public byte[] raw;
    public int inquiredType;
    public int maxPairedDevices;
    public int maxConnectedDevices;
    public int fileTransferInMultiConnection;

    @Override
    public final byte[] getRaw() {
        return raw;
    }

    /**
     * Two instances match only when all four integers agree and the raw arrays hold the same
     * bytes; a null raw equals only another null raw.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof MultipointCapability) {
            MultipointCapability other = (MultipointCapability) o;
            if (this.inquiredType == other.inquiredType && this.maxPairedDevices == other.maxPairedDevices && this.maxConnectedDevices == other.maxConnectedDevices && this.fileTransferInMultiConnection == other.fileTransferInMultiConnection && Arrays.equals(this.raw, other.raw)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields in declaration order. It starts from inquiredType times 31, mixes each
        // next field in through Hashing.mixInt with 31, and then adds the content hash of raw, so
        // equal instances hash alike.
        return Arrays.hashCode(this.raw) + Hashing.mixInt(this.fileTransferInMultiConnection, Hashing.mixInt(this.maxConnectedDevices, Hashing.mixInt(this.maxPairedDevices, Integer.hashCode(this.inquiredType) * 31, 31), 31), 31);
    }

    public final String toString() {
        String rawString = Arrays.toString(this.raw);
        int inquiredType = this.inquiredType;
        int maxPairedDevices = this.maxPairedDevices;
        int maxConnectedDevices = this.maxConnectedDevices;
        int fileTransferInMultiConnection = this.fileTransferInMultiConnection;
        return Hashing.finish(Hashing.startBuilder("MultipointCapability(inquiredType=", inquiredType, ", maxPairedDevices=", maxPairedDevices, ", maxConnectedDevices=").append(maxConnectedDevices).append(", fileTransferInMultiConnection=").append(fileTransferInMultiConnection).append(", raw="), rawString, ")");
    }
}
