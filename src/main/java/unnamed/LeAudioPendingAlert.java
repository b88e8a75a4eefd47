/*
 * Holds one LE Audio alert that awaits the user's reply, as a value whose equals, hashCode and
 * toString cover all six final fields, so two alerts built from the same values compare and hash
 * equal.
 */
package unnamed;

/**
 * An LE Audio alert of the headphones that waits for the user's reply: whether it turns LE Audio on, its inquired and message types, item codes, action and raw bytes.
 */
public final class LeAudioPendingAlert {
    public final boolean targetEnabled;
    public final Integer inquiredType;
    public final Integer messageType;
    public final java.util.List itemCodes;
    public final Integer actionType;
    /**
     * raw is a byte array, so equals, hashCode and toString go through java.util.Arrays and use
     * its contents rather than its identity.
     */
    public final byte[] raw;

    public LeAudioPendingAlert(boolean targetEnabled, Integer inquiredType, Integer messageType, java.util.List itemCodes, Integer actionType, byte[] raw) {
        this.targetEnabled = targetEnabled;
        this.inquiredType = inquiredType;
        this.messageType = messageType;
        this.itemCodes = itemCodes;
        this.actionType = actionType;
        this.raw = raw;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeAudioPendingAlert)) {
            return false;
        }
        LeAudioPendingAlert other = (LeAudioPendingAlert) obj;
        // Fields are compared in declaration order and the check stops at the first mismatch; raw
        // is compared element by element, so two alerts holding equal bytes in different arrays
        // are equal.
        return this.targetEnabled == other.targetEnabled && ValueEquality.areEqual(this.inquiredType, other.inquiredType) && ValueEquality.areEqual(this.messageType, other.messageType) && ValueEquality.areEqual(this.itemCodes, other.itemCodes) && ValueEquality.areEqual(this.actionType, other.actionType) && java.util.Arrays.equals(this.raw, other.raw);
    }

    public final int hashCode() {
        int result = 0;
        // Each step multiplies the running result by 31 and adds the next field's hash, with null
        // giving 0; Boolean.hashCode gives 1231 for true and 1237 for false, and any int overflow
        // simply wraps.
        result = result * 31 + Boolean.hashCode(this.targetEnabled);
        result = result * 31 + (this.inquiredType == null ? 0 : this.inquiredType.hashCode());
        result = result * 31 + (this.messageType == null ? 0 : this.messageType.hashCode());
        result = result * 31 + (this.itemCodes == null ? 0 : this.itemCodes.hashCode());
        result = result * 31 + (this.actionType == null ? 0 : this.actionType.hashCode());
        result = result * 31 + java.util.Arrays.hashCode(this.raw);
        return result;
    }

    public final String toString() {
        return "LeAudioPendingAlert(targetEnabled=" + this.targetEnabled + ", inquiredType=" + this.inquiredType + ", messageType=" + this.messageType + ", itemCodes=" + this.itemCodes + ", actionType=" + this.actionType + ", raw=" + java.util.Arrays.toString(this.raw) + ")";
    }
}
