/*
 * Holds the optional settings enabled, sensitivity, modeOutTime and voiceFocus with a values list
 * and the raw bytes returned by getRaw. The constructor's mask can force any of the four optional
 * settings to null whatever argument is passed. equals and hashCode cover every field, and raw is
 * compared by content.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class SpeakToChatParam implements ByteSerializable {
    public final Boolean enabled;
    public final Sensitivity sensitivity;
    public final ModeOutTime modeOutTime;
    public final Boolean voiceFocus;
    public final ArrayList values;
    public final byte[] raw;

    public SpeakToChatParam(final Boolean enabled, final Sensitivity sensitivity, final ModeOutTime modeOutTime, final Boolean voiceFocus, final ArrayList values, final byte[] raw, int mask) {
        // Bit 1 clears enabled, 2 sensitivity, 4 modeOutTime and 8 voiceFocus; mask 5, for
        // example, stores null for enabled and modeOutTime and keeps the other two as passed.
        Boolean enabledValue = (mask & 1) != 0 ? null : enabled;
        Sensitivity sensitivityValue = (mask & 2) != 0 ? null : sensitivity;
        ModeOutTime modeOutTimeValue = (mask & 4) != 0 ? null : modeOutTime;
        Boolean voiceFocusValue = (mask & 8) != 0 ? null : voiceFocus;
        this.enabled = enabledValue;
        this.sensitivity = sensitivityValue;
        this.modeOutTime = modeOutTimeValue;
        this.voiceFocus = voiceFocusValue;
        this.values = values;
        this.raw = raw;
    }

    @Override
    public final byte[] getRaw() {
        return this.raw;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SpeakToChatParam)) {
            return false;
        } else {
            SpeakToChatParam other = (SpeakToChatParam) obj;
            if (!ValueEquality.areEqual(this.enabled, other.enabled)) {
                return false;
            } else if (this.sensitivity != other.sensitivity) {
                return false;
            } else if (this.modeOutTime != other.modeOutTime) {
                return false;
            } else if (!ValueEquality.areEqual(this.voiceFocus, other.voiceFocus)) {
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
        Boolean v = this.enabled;
        // Each null optional field contributes 0 before the running hash is multiplied by 31 and
        // the next field added.
        int hash = ((v == null ? 0 : v.hashCode()) * 31) + (this.sensitivity == null ? 0 : this.sensitivity.hashCode());
        hash = (hash * 31) + (this.modeOutTime == null ? 0 : this.modeOutTime.hashCode());
        v = this.voiceFocus;
        hash = (hash * 31) + (v != null ? v.hashCode() : 0);
        hash = Hashing.combine(this.values, hash * 31, 31);
        return Arrays.hashCode(this.raw) + hash;
    }

    @Override
    public final String toString() {
        String rawText = Arrays.toString(this.raw);
        // Plain concatenation prints a null optional field as null.
        return "SpeakToChatParam(enabled=" + this.enabled + ", sensitivity=" + this.sensitivity + ", modeOutTime=" + this.modeOutTime + ", voiceFocus=" + this.voiceFocus + ", values=" + this.values + ", raw=" + rawText + ")";
    }
}
