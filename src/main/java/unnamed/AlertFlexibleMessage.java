/*
 * Holds a message type, a list of item codes, an action type and the raw bytes the message came
 * from. It hands those bytes out through getRaw. equals checks the four fields in turn and
 * compares raw by content through Arrays.equals. hashCode folds the same four fields with
 * multiplier 31.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class AlertFlexibleMessage implements ByteSerializable {
    public final int messageType;
    public final List itemCodes;
    public final int actionType;
    /**
     * Stored exactly as passed in, with no copy, so getRaw returns the caller's own array.
     */
    public final byte[] raw;

    public AlertFlexibleMessage(int messageType, List itemCodes, int actionType, byte[] raw) {
        this.messageType = messageType;
        this.itemCodes = itemCodes;
        this.actionType = actionType;
        this.raw = raw;
    }

    @Override
    public final byte[] getRaw() {
        return this.raw;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlertFlexibleMessage)) {
            return false;
        }
        AlertFlexibleMessage other = (AlertFlexibleMessage) o;
        if (this.messageType != other.messageType) {
            return false;
        }
        if (!ValueEquality.areEqual(this.itemCodes, other.itemCodes)) {
            return false;
        }
        if (this.actionType != other.actionType) {
            return false;
        }
        if (!Arrays.equals(this.raw, other.raw)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The messageType hash times 31 seeds the list hash, and that result seeds the actionType
        // mix. The raw-array hash is added last without a multiply.
        int seed = Integer.hashCode(this.messageType) * 31;
        int listHash = Hashing.combine(this.itemCodes, seed, 31);
        int codeHash = Hashing.mixInt(this.actionType, listHash, 31);
        return Arrays.hashCode(this.raw) + codeHash;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the bytes one by one instead of the array's identity.
        String s = Arrays.toString(this.raw);
        return "AlertFlexibleMessage(messageType=" + this.messageType + ", itemCodes=" + this.itemCodes + ", actionType=" + this.actionType + ", raw=" + s + ")";
    }
}
