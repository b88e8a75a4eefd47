/*
 * Immutable value describing a BLE connection: its MTU, an optional writable value length, a
 * transport name, a channel set and an optional SPP UUID. equals, hashCode and toString cover all
 * five fields.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class SonyBleConnectionInfo {

    public final int mtu;

    public final Integer writableValueLength;

    public final String transport;

    public final Set channels;

    public final UUID sppUuid;

    public SonyBleConnectionInfo(int mtu, Integer writableValueLength, String transport, Set channels, UUID sppUuid, int i2) {

        // Bits of i2 clear optional arguments: bit 2 nulls writableValueLength and bit 16 nulls
        // sppUuid. An i2 of 18 clears both, and 0 keeps what was passed.
        if ((i2 & 2) != 0) {

            writableValueLength = null;

        }

        if ((i2 & 16) != 0) {

            sppUuid = null;

        }

        this.mtu = mtu;

        this.writableValueLength = writableValueLength;

        this.transport = transport;

        this.channels = channels;

        this.sppUuid = sppUuid;

    }

    @Override

    public final boolean equals(Object obj) {

        if (this == obj) { return true; }

        if (!(obj instanceof SonyBleConnectionInfo)) { return false; }

        // transport and channels are compared with equals and so must be non-null, while the two
        // optional fields go through ValueEquality.areEqual.
        SonyBleConnectionInfo other = (SonyBleConnectionInfo) obj; return this.mtu == other.mtu && ValueEquality.areEqual(this.writableValueLength, other.writableValueLength) && this.transport.equals(other.transport) && this.channels.equals(other.channels) && ValueEquality.areEqual(this.sppUuid, other.sppUuid);

    }

    @Override

    public final int hashCode() {

        // Folds the fields in declaration order with multiplier 31, using 0 for a null optional
        // field; transport is mixed in by Hashing.combineHash.
        int hc = Integer.hashCode(this.mtu); int hcSum = hc * 31; Integer wVL = this.writableValueLength; int hcSumWVL = hcSum + (wVL == null ? 0 : wVL.hashCode()); int hcSumTransport = Hashing.combineHash((hcSumWVL * 31), 31, this.transport); int hcChannels = (hcSumTransport + this.channels.hashCode()) * 31; UUID uuid = this.sppUuid; return hcChannels + (uuid == null ? 0 : uuid.hashCode());

    }

    @Override

    public final String toString() {

        return "SonyBleConnectionInfo(mtu=" + this.mtu + ", writableValueLength=" + this.writableValueLength + ", transport=" + this.transport + ", channels=" + this.channels + ", sppUuid=" + this.sppUuid + ")";

    }

}
