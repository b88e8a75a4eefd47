/*
 * A mutable value holding a listening type, a minimum interval and raw bytes. equals compares type
 * by reference, the interval by value and the bytes by content. hashCode combines the same three
 * fields with multiplier 31.
 */
package unnamed;

import java.util.Arrays;

public final class SafeListeningCapability implements ByteSerializable {
    public SafeListeningType type;
    public int minimumInterval;
    public byte[] raw;

    @Override
    public final byte[] getRaw() {
        return this.raw;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SafeListeningCapability) {
                SafeListeningType type = this.type;
                SafeListeningCapability other = (SafeListeningCapability) o;
                if (type == other.type && this.minimumInterval == other.minimumInterval && Arrays.equals(this.raw, other.raw)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SafeListeningType type = this.type;
        // A null type counts as 0. For example, a null type with interval 5 gives (0 * 31 + 5) *
        // 31 = 155, and the raw-array hash is added to that.
        int h = ((type != null ? type.hashCode() : 0) * 31 + this.minimumInterval) * 31;
        return Arrays.hashCode(this.raw) + h;
    }

    @Override
    public final String toString() {
        SafeListeningType type = this.type;
        int minimumInterval = this.minimumInterval;
        String s = Arrays.toString(this.raw);
        return Hashing.finish(new StringBuilder("SafeListeningCapability(type=").append(type).append(", minimumInterval=").append(minimumInterval).append(", raw="), s, ")");
    }
}
