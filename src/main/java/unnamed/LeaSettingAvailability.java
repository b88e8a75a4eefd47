/*
 * Carries two flags, available and isNotification, plus raw bytes returned by getRaw; with no
 * constructor, the fields are set directly after creation. equals checks both flags and compares
 * raw by content, and hashCode is built from the same three parts.
 */
package unnamed;

import java.util.Arrays;

public final class LeaSettingAvailability implements ByteSerializable {
    public boolean available;
    public boolean isNotification;
    public byte[] raw;

    @Override
    public final byte[] getRaw() {
        return this.raw;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LeaSettingAvailability)) {
            return false;
        } else {
            LeaSettingAvailability that = (LeaSettingAvailability) other;
            if (this.available != that.available) {
                return false;
            } else if (this.isNotification != that.isNotification) {
                return false;
            } else {
                return Arrays.equals(this.raw, that.raw);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The available hash is multiplied by 31 and Hashing.mixBoolean folds in isNotification;
        // Arrays.hashCode(raw) is added last, so instances with equal byte contents hash alike.
        int hash = Hashing.mixBoolean(Boolean.hashCode(this.available) * 31, 31, this.isNotification);
        return Arrays.hashCode(this.raw) + hash;
    }

    @Override
    public final String toString() {
        boolean availableValue = this.available;
        boolean notificationValue = this.isNotification;
        String rawText = Arrays.toString(this.raw);
        return Hashing.finish(new StringBuilder("LeaSettingAvailability(available=").append(availableValue)
                .append(", isNotification=").append(notificationValue).append(", raw="), rawText, ")");
    }
}
