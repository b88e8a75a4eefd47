/*
 * Immutable snapshot of noise-control settings: a control mode, nullable noise-cancelling,
 * ambient-sound and ambient-level values, three boolean switches, an adaptive sensitivity and a
 * raw list. copy builds a new snapshot in which a bit mask chooses which fields keep their current
 * value, and raw is always carried over. The no-argument constructor gives an all-unknown state
 * with STANDARD sensitivity and an empty raw list. equals and hashCode cover every field, raw
 * included, so two snapshots with the same settings but different raw lists differ.
 */
package unnamed;

import java.util.List;

public final class NoiseControlState {
    public final AmbientType controlMode;
    /**
     * null stands apart from false or 0 here: equals tells them apart and hashCode counts null as
     * 0.
     */
    public final Boolean noiseCancellingEnabled;
    public final Boolean ambientSoundEnabled;
    public final Integer ambientLevel;
    public final boolean ambientVoiceMode;
    public final boolean windNoiseReduction;
    public final boolean noiseAdaptiveEnabled;
    public final AdaptiveSensitivity noiseAdaptiveSensitivity;
    /**
     * Only a constructor sets this; copy never replaces it.
     */
    public final List raw;

    public NoiseControlState(AmbientType ambientType, Boolean bool, Boolean bool2, Integer num, boolean z, boolean z2, boolean z3, AdaptiveSensitivity adaptiveSensitivity, List list) {
        this.controlMode = ambientType;
        this.noiseCancellingEnabled = bool;
        this.ambientSoundEnabled = bool2;
        this.ambientLevel = num;
        this.ambientVoiceMode = z;
        this.windNoiseReduction = z2;
        this.noiseAdaptiveEnabled = z3;
        this.noiseAdaptiveSensitivity = adaptiveSensitivity;
        this.raw = list;
    }

    /**
     * A set mask bit keeps the current field and ignores its argument: 1 mode, 2 noise cancelling,
     * 4 ambient sound, 8 level, 16 voice mode, 32 wind, 64 adaptive, 128 sensitivity. For example
     * mask 247 (255 less 8) changes only ambientLevel, while mask 0 takes every argument as given.
     */
    public static NoiseControlState copy(NoiseControlState noiseControlState, AmbientType ambientType, Boolean bool, Boolean bool2, Integer num, boolean z, boolean z2, boolean z3, AdaptiveSensitivity adaptiveSensitivity, int i2) {
        AmbientType ambientType2 = (i2 & 1) != 0 ? noiseControlState.controlMode : ambientType;
        Boolean bool3 = (i2 & 2) != 0 ? noiseControlState.noiseCancellingEnabled : bool;
        Boolean bool4 = (i2 & 4) != 0 ? noiseControlState.ambientSoundEnabled : bool2;
        Integer num2 = (i2 & 8) != 0 ? noiseControlState.ambientLevel : num;
        boolean z4 = (i2 & 16) != 0 ? noiseControlState.ambientVoiceMode : z;
        boolean z5 = (i2 & 32) != 0 ? noiseControlState.windNoiseReduction : z2;
        boolean z6 = (i2 & 64) != 0 ? noiseControlState.noiseAdaptiveEnabled : z3;
        AdaptiveSensitivity adaptiveSensitivity2 = (i2 & 128) != 0 ? noiseControlState.noiseAdaptiveSensitivity : adaptiveSensitivity;
        List list = noiseControlState.raw;
        return new NoiseControlState(ambientType2, bool3, bool4, num2, z4, z5, z6, adaptiveSensitivity2, list);
    }

    public NoiseControlState() {
        // Nullable settings start as null, so "not reported yet" differs from an explicit false;
        // sensitivity never starts null, which hashCode needs because it calls hashCode on it
        // directly.
        this(null, null, null, null, false, false, false, AdaptiveSensitivity.STANDARD, kotlin.collections.CollectionsKt.emptyList());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoiseControlState)) {
            return false;
        }
        NoiseControlState noiseControlState = (NoiseControlState) obj;
        // Mode and sensitivity are compared by reference with ==; the nullable wrappers and raw go
        // through null-aware ValueEquality.
        return this.controlMode == noiseControlState.controlMode && ValueEquality.areEqual(this.noiseCancellingEnabled, noiseControlState.noiseCancellingEnabled) && ValueEquality.areEqual(this.ambientSoundEnabled, noiseControlState.ambientSoundEnabled) && ValueEquality.areEqual(this.ambientLevel, noiseControlState.ambientLevel) && this.ambientVoiceMode == noiseControlState.ambientVoiceMode && this.windNoiseReduction == noiseControlState.windNoiseReduction && this.noiseAdaptiveEnabled == noiseControlState.noiseAdaptiveEnabled && this.noiseAdaptiveSensitivity == noiseControlState.noiseAdaptiveSensitivity && ValueEquality.areEqual(this.raw, noiseControlState.raw);
    }

    @Override
    public final int hashCode() {
        AmbientType ambientType = this.controlMode;
        int hashCode = (ambientType == null ? 0 : ambientType.hashCode()) * 31;
        Boolean bool = this.noiseCancellingEnabled;
        int hashCode2 = (hashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.ambientSoundEnabled;
        int hashCode3 = (hashCode2 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Integer num = this.ambientLevel;
        // Chains the fields in declaration order with a factor of 31; the three booleans are mixed
        // in through Hashing.mixBoolean, and raw is added last.
        return this.raw.hashCode() + ((this.noiseAdaptiveSensitivity.hashCode() + Hashing.mixBoolean(Hashing.mixBoolean(Hashing.mixBoolean((hashCode3 + (num != null ? num.hashCode() : 0)) * 31, 31, this.ambientVoiceMode), 31, this.windNoiseReduction), 31, this.noiseAdaptiveEnabled)) * 31);
    }

    @Override
    public final String toString() {
        AmbientType ambientType = this.controlMode;
        Boolean bool = this.noiseCancellingEnabled;
        Boolean bool2 = this.ambientSoundEnabled;
        Integer num = this.ambientLevel;
        boolean z = this.ambientVoiceMode;
        boolean z2 = this.windNoiseReduction;
        boolean z3 = this.noiseAdaptiveEnabled;
        AdaptiveSensitivity adaptiveSensitivity = this.noiseAdaptiveSensitivity;
        List list = this.raw;
        StringBuilder sb = new StringBuilder("NoiseControlState(controlMode=");
        sb.append(ambientType);
        sb.append(", noiseCancellingEnabled=");
        sb.append(bool);
        sb.append(", ambientSoundEnabled=");
        sb.append(bool2);
        sb.append(", ambientLevel=");
        sb.append(num);
        sb.append(", ambientVoiceMode=");
        Hashing.appendFlags(sb, z, ", windNoiseReduction=", z2, ", noiseAdaptiveEnabled=");
        sb.append(z3);
        sb.append(", noiseAdaptiveSensitivity=");
        sb.append(adaptiveSensitivity);
        sb.append(", raw=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}
