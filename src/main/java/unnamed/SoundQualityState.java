/*
 * Immutable value of three sound quality fields, with copy for changing chosen fields under a bit
 * mask and equals, hashCode and toString over all three fields.
 */
package unnamed;

/**
 * Sound quality state: the voice-focus flag and the label and validity of the last validity notice.
 */
public final class SoundQualityState {
    public final Boolean voiceFocus;
    public final String label;
    public final boolean valid;

    public SoundQualityState(Boolean voiceFocus, String label, boolean valid) {
        this.voiceFocus = voiceFocus;
        this.label = label;
        this.valid = valid;
    }

    public SoundQualityState() {
        // The empty state has null voice focus, a null label and valid false.
        this(null, null, false);
    }

    // Bits set in mask keep state's value: 1 voiceFocus, 2 label, 4 valid.
    public static SoundQualityState copy(SoundQualityState state, Boolean voiceFocus, String label, boolean valid, int mask) {
        // Example: mask 6 sets bits 2 and 4, so the result takes voiceFocus from the argument and
        // label and valid from state; mask 0 uses only the arguments, mask 7 copies state whole.
        return new SoundQualityState((mask & 1) != 0 ? state.voiceFocus : voiceFocus, (mask & 2) != 0 ? state.label : label, (mask & 4) != 0 ? state.valid : valid);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SoundQualityState)) {
            return false;
        }
        SoundQualityState other = (SoundQualityState) obj;
        // The two object fields go through ValueEquality.areEqual and valid is compared with ==;
        // all three must agree.
        return ValueEquality.areEqual(this.voiceFocus, other.voiceFocus) && ValueEquality.areEqual(this.label, other.label) && this.valid == other.valid;
    }

    public final int hashCode() {
        int result = 0;
        // Fields are folded in declaration order with factor 31 starting from 0, and a null field
        // adds 0.
        result = result * 31 + (this.voiceFocus == null ? 0 : this.voiceFocus.hashCode());
        result = result * 31 + (this.label == null ? 0 : this.label.hashCode());
        result = result * 31 + Boolean.hashCode(this.valid);
        return result;
    }

    public final String toString() {
        return "SoundQualityState(voiceFocus=" + this.voiceFocus + ", label=" + this.label + ", valid=" + this.valid + ")";
    }
}
