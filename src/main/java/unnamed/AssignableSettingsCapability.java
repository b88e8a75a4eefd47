/*
 * Holds a list of keys, a list of values and the raw bytes kept alongside them, returning the
 * bytes through getRaw. equals compares both lists with their own equals and the arrays by
 * content, and hashCode mixes the same three parts, so equal objects hash alike.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class AssignableSettingsCapability implements ByteSerializable {
    public final ArrayList keys;
    public final ArrayList values;
    public final byte[] raw;

    public AssignableSettingsCapability(final ArrayList keys, final ArrayList values, final byte[] raw) {
        super();
        this.keys = keys;
        this.values = values;
        this.raw = raw;
    }

    @Override
    public final byte[] getRaw() {
        return this.raw;
    }

    @Override
    public final boolean equals(final Object a) {
        if (this == a) {
            return true;
        } else if (!(a instanceof AssignableSettingsCapability)) {
            return false;
        } else {
            AssignableSettingsCapability other = (AssignableSettingsCapability) a;
            if (!this.keys.equals(other.keys)) {
                return false;
            } else if (!this.values.equals(other.values)) {
                return false;
            } else {
                return Arrays.equals(this.raw, other.raw);
            }
        }
    }

    @Override
    public final int hashCode() {
        int keysHash = this.keys.hashCode();
        // The keys hash is scaled by 31 before Hashing.combine folds in values; the array content
        // hash is then added, not multiplied.
        int combined = Hashing.combine(this.values, keysHash * 31, 31);
        return Arrays.hashCode(this.raw) + combined;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the byte contents rather than the array identity.
        String rawText = Arrays.toString(this.raw);
        return Hashing.finish(new StringBuilder("AssignableSettingsCapability(keys=").append(this.keys)
                .append(", values=").append(this.values).append(", raw="), rawText, ")");
    }
}
