/*
 * Holds one equalizer state of the headphones as nine final fields set once by the constructor,
 * with equals, hashCode and toString built from all nine. The no-argument constructor gives the
 * off state, and copy$default builds a changed copy from a bit mask, so callers replace a state
 * rather than change it in place.
 */
package unnamed;

/**
 * Equalizer state of the headphones: on or off, the preset and the saved one, the EQ type, Clear Bass, the band levels, the bands shown, whether the user changed them and the raw bands.
 */
public final class EqState {
    public final boolean enabled;
    public final EqPreset preset;
    public final EqPreset savedPreset;
    public final EqPresetType type;
    /**
     * A nullable Integer, null in the default state; equals compares it through ValueEquality
     * rather than by reference.
     */
    public final Integer clearBass;
    public final java.util.List bandLevels;
    public final java.util.List bands;
    public final boolean customized;
    public final java.util.List rawBands;

    public EqState(boolean enabled, EqPreset preset, EqPreset savedPreset, EqPresetType type, Integer clearBass, java.util.List bandLevels, java.util.List bands, boolean customized, java.util.List rawBands) {
        this.enabled = enabled;
        this.preset = preset;
        this.savedPreset = savedPreset;
        this.type = type;
        this.clearBass = clearBass;
        this.bandLevels = bandLevels;
        this.bands = bands;
        this.customized = customized;
        this.rawBands = rawBands;
    }

    public EqState() {
        // The default state is off, with no preset, saved preset, EQ type or Clear Bass, three
        // empty lists and customized false.
        this(false, null, null, null, null, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), false, kotlin.collections.CollectionsKt.emptyList());
    }

    // Bits set in mask keep state's value, in field order from 1 (enabled) to 256 (rawBands); savedPreset,
    // type, customized and rawBands have no argument and take their defaults when their bit is clear.
    public static EqState copy$default(EqState state, boolean enabled, EqPreset preset, Integer clearBass, java.util.List bandLevels, java.util.List bands, int mask) {
        // Each bit set in mask keeps state's field, and each clear bit takes the argument or
        // default. For example, mask 510 (every bit but 1) keeps everything from state except
        // enabled, which the argument replaces. Mask 0 takes every argument and leaves savedPreset
        // and type null, customized false and rawBands empty.
        return new EqState((mask & 1) != 0 ? state.enabled : enabled, (mask & 2) != 0 ? state.preset : preset,
                (mask & 4) != 0 ? state.savedPreset : null, (mask & 8) != 0 ? state.type : null, (mask & 16) != 0 ? state.clearBass : clearBass,
                (mask & 32) != 0 ? state.bandLevels : bandLevels, (mask & 64) != 0 ? state.bands : bands, (mask & 128) != 0 && state.customized,
                (mask & 256) != 0 ? state.rawBands : kotlin.collections.CollectionsKt.emptyList());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EqState)) {
            return false;
        }
        EqState other = (EqState) obj;
        // Compares all nine fields, the two booleans with == and the rest through ValueEquality,
        // so two states built from equal values are equal even when they are different objects.
        return this.enabled == other.enabled && ValueEquality.areEqual(this.preset, other.preset) && ValueEquality.areEqual(this.savedPreset, other.savedPreset) && ValueEquality.areEqual(this.type, other.type) && ValueEquality.areEqual(this.clearBass, other.clearBass) && ValueEquality.areEqual(this.bandLevels, other.bandLevels) && ValueEquality.areEqual(this.bands, other.bands) && this.customized == other.customized && ValueEquality.areEqual(this.rawBands, other.rawBands);
    }

    public final int hashCode() {
        // Folds the same nine fields as equals, in declaration order, multiplying by 31 at each
        // step, with 0 for a null field, so equal states give equal hashes. For example, enabled
        // true makes the first step 0 * 31 + Boolean.hashCode(true) = 1231.
        int result = 0;
        result = result * 31 + Boolean.hashCode(this.enabled);
        result = result * 31 + (this.preset == null ? 0 : this.preset.hashCode());
        result = result * 31 + (this.savedPreset == null ? 0 : this.savedPreset.hashCode());
        result = result * 31 + (this.type == null ? 0 : this.type.hashCode());
        result = result * 31 + (this.clearBass == null ? 0 : this.clearBass.hashCode());
        result = result * 31 + (this.bandLevels == null ? 0 : this.bandLevels.hashCode());
        result = result * 31 + (this.bands == null ? 0 : this.bands.hashCode());
        result = result * 31 + Boolean.hashCode(this.customized);
        result = result * 31 + (this.rawBands == null ? 0 : this.rawBands.hashCode());
        return result;
    }

    public final String toString() {
        // Lists every field by name in declaration order.
        return "EqState(enabled=" + this.enabled + ", preset=" + this.preset + ", savedPreset=" + this.savedPreset + ", type=" + this.type + ", clearBass=" + this.clearBass + ", bandLevels=" + this.bandLevels + ", bands=" + this.bands + ", customized=" + this.customized + ", rawBands=" + this.rawBands + ")";
    }
}
