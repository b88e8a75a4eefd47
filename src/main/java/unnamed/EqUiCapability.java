/*
 * Value holder for the equalizer controls to offer: preset list, visible band count, band labels,
 * display ranges for the bands and for Clear Bass, and a raw band step centre. equals, hashCode
 * and toString each cover all seven fields in declaration order. The static factory derives every
 * field from a ConnectionInfo's EQ setting and its feature support.
 */
package unnamed;

import java.util.List;
import kotlin.ranges.IntRange;

public final class EqUiCapability {
    public List availablePresets;
    public int visibleBandCount;
    public List bandLabels;
    public IntRange bandDisplayRange;
    public boolean hasClearBass;
    public IntRange clearBassDisplayRange;
    public byte bandStepCenter;

    /**
     * Presets are compared through ValueEquality.areEqual, while this side's bandLabels and both
     * ranges call their own equals, so those three must be non-null here.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof EqUiCapability) {
                EqUiCapability eqCap = (EqUiCapability) o;
                if (ValueEquality.areEqual(this.availablePresets, eqCap.availablePresets) && this.visibleBandCount == eqCap.visibleBandCount
                        && this.bandLabels.equals(eqCap.bandLabels) && this.bandDisplayRange.equals(eqCap.bandDisplayRange)
                        && this.hasClearBass == eqCap.hasClearBass && this.clearBassDisplayRange.equals(eqCap.clearBassDisplayRange)
                        && this.bandStepCenter == eqCap.bandStepCenter) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31. availablePresets, bandLabels and
     * both ranges are dereferenced, so none of them may be null when hashed.
     */
    @Override
    public final int hashCode() {
        int result = this.availablePresets.hashCode() * 31;
        int result2 = Hashing.combine(this.visibleBandCount, result, 31);
        int result3 = Hashing.combine(this.bandLabels, result2, 31);
        int result4 = Hashing.mixBoolean((this.bandDisplayRange.hashCode() + result3) * 31, 31, this.hasClearBass);
        return ((this.clearBassDisplayRange.hashCode() + result4) * 31) + Integer.hashCode(this.bandStepCenter);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EqUiCapability(availablePresets=");
        sb.append(this.availablePresets);
        sb.append(", visibleBandCount=");
        sb.append(this.visibleBandCount);
        sb.append(", bandLabels=");
        sb.append(this.bandLabels);
        sb.append(", bandDisplayRange=");
        sb.append(this.bandDisplayRange);
        sb.append(", hasClearBass=");
        sb.append(this.hasClearBass);
        sb.append(", clearBassDisplayRange=");
        sb.append(this.clearBassDisplayRange);
        sb.append(", bandStepCenter=");
        // Printed as a signed number, so a stored byte with raw value 200 appears as -56.
        sb.append((int) this.bandStepCenter);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The equalizer screen's options for a session: the coded presets (CUSTOM for the manual one,
     * no user settings or markers) and five bands on the EQ type's scale when the session serves EQ
     * of a type with band levels, none otherwise; Clear Bass when the session serves it. The band
     * labels come with the device's extended EQ report, so none here.
     */
    public static EqUiCapability eqUiCapabilityOf(ConnectionInfo profile) {
        // eqConfig may be null. In that case no scale is resolved and the preset list stays empty.
        EqSetting setting = profile.capabilities.eqConfig;
        EqPresetBands scale = setting != null ? PresetBandsResolver.forSetting(setting) : null;
        java.util.ArrayList presets = new java.util.ArrayList();
        // Presets are collected only when the session supports EQ and a scale was resolved.
        if (profile.supports(Feature.EQ) && scale != null) {
            for (EqPreset preset : EqPreset.entries) {
                // Masking with 255 compares only the low eight bits, as values 0 to 255. For
                // example, -16 masks to 240, so a negative code is not automatically below
                // USER_SETTING1.
                if (!EqPreset.hidden.contains(preset) && preset != EqPreset.MANUAL && preset != EqPreset.UNSPECIFIED
                        && (preset.code & 255) < (EqPreset.USER_SETTING1.code & 255)) {
                    presets.add(preset);
                }
            }
        }
        // Without a resolved scale, the STANDARD bands still supply the ranges and the step
        // centre.
        if (scale == null) {
            scale = EqPresetBands.STANDARD;
        }
        EqUiCapability capability = new EqUiCapability();
        capability.availablePresets = presets;
        // Five bands are shown exactly when at least one preset passed the filter, and zero
        // otherwise.
        capability.visibleBandCount = presets.isEmpty() ? 0 : 5;
        capability.bandLabels = java.util.Collections.emptyList();
        capability.bandDisplayRange = scale.range;
        // Read independently of EQ support, so hasClearBass can be true while no presets or bands
        // are offered.
        capability.hasClearBass = profile.supports(Feature.CLEAR_BASS);
        capability.clearBassDisplayRange = scale.range;
        // Narrowing keeps only the low eight bits of defaultRaw.
        capability.bandStepCenter = (byte) scale.defaultRaw;
        return capability;
    }
}
