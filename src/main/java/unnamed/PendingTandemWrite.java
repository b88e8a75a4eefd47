/*
 * Pairs a channel address with the bytes to write to it, as a value with content-based equality.
 * The array is stored as given, so later changes to it alter equals and hashCode.
 */
package unnamed;

import java.util.Arrays;

public final class PendingTandemWrite {
    public final ChannelAddress channel;
    public final byte[] bytes;

    public PendingTandemWrite(ChannelAddress channelAddress, byte[] bArr) {
        this.channel = channelAddress;
        this.bytes = bArr;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingTandemWrite)) {
            return false;
        }
        PendingTandemWrite pendingTandemWrite = (PendingTandemWrite) obj;
        // The channel is compared by reference, while the bytes are compared element by element,
        // so two separate arrays with the same contents match.
        if (!(this.channel == pendingTandemWrite.channel) || !Arrays.equals(this.bytes, pendingTandemWrite.bytes)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Arrays.hashCode(this.bytes) + (this.channel.hashCode() * 31);
    }

    public final String toString() {
        String arrays = Arrays.toString(this.bytes);
        return "PendingTandemWrite(channel=" + this.channel + ", bytes=" + arrays + ")";
    }
}
