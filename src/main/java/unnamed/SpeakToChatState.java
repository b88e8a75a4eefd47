/*
 * Immutable value of five speak-to-chat settings; copy$default builds a changed copy field by
 * field under a bit mask, and equals, hashCode and toString each cover all five fields in
 * declaration order.
 */
package unnamed;

/**
 * Speak-to-chat settings of the headphones and the state of its effect.
 */
public final class SpeakToChatState {
    public final boolean enabled;
    public final EffectStatus effect;
    public final Sensitivity sensitivity;
    public final ModeOutTime modeOutTime;
    public final boolean voiceFocus;

    /**
     * No argument is checked here; hashCode counts a null effect, sensitivity or modeOutTime as 0.
     */
    public SpeakToChatState(boolean enabled, EffectStatus effect, Sensitivity sensitivity, ModeOutTime modeOutTime, boolean voiceFocus) {
        this.enabled = enabled;
        this.effect = effect;
        this.sensitivity = sensitivity;
        this.modeOutTime = modeOutTime;
        this.voiceFocus = voiceFocus;
    }

    // Bits set in mask keep state's value, in field order from 1 (enabled) to 16 (voiceFocus).
    public static SpeakToChatState copy$default(SpeakToChatState state, boolean enabled, EffectStatus effect, Sensitivity sensitivity, ModeOutTime modeOutTime, boolean voiceFocus, int mask) {
        // Example: mask 30 (2+4+8+16) keeps effect, sensitivity, modeOutTime and voiceFocus from
        // state and takes only enabled from the arguments, so the other four arguments are
        // ignored; mask 31 gives a copy equal to state.
        return new SpeakToChatState((mask & 1) != 0 ? state.enabled : enabled, (mask & 2) != 0 ? state.effect : effect,
                (mask & 4) != 0 ? state.sensitivity : sensitivity, (mask & 8) != 0 ? state.modeOutTime : modeOutTime, (mask & 16) != 0 ? state.voiceFocus : voiceFocus);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeakToChatState)) {
            return false;
        }
        SpeakToChatState other = (SpeakToChatState) obj;
        // The two boolean flags are compared with == and the three object fields through
        // ValueEquality.areEqual; every field must agree.
        return this.enabled == other.enabled && ValueEquality.areEqual(this.effect, other.effect) && ValueEquality.areEqual(this.sensitivity, other.sensitivity) && ValueEquality.areEqual(this.modeOutTime, other.modeOutTime) && this.voiceFocus == other.voiceFocus;
    }

    public final int hashCode() {
        int result = 0;
        // Fields are folded in declaration order with factor 31 starting from 0, and a null object
        // field adds 0.
        result = result * 31 + Boolean.hashCode(this.enabled);
        result = result * 31 + (this.effect == null ? 0 : this.effect.hashCode());
        result = result * 31 + (this.sensitivity == null ? 0 : this.sensitivity.hashCode());
        result = result * 31 + (this.modeOutTime == null ? 0 : this.modeOutTime.hashCode());
        result = result * 31 + Boolean.hashCode(this.voiceFocus);
        return result;
    }

    public final String toString() {
        return "SpeakToChatState(enabled=" + this.enabled + ", effect=" + this.effect + ", sensitivity=" + this.sensitivity + ", modeOutTime=" + this.modeOutTime + ", voiceFocus=" + this.voiceFocus + ")";
    }
}
