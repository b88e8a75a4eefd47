/*
 * Holds the NC/ASM status read from a device as final fields, and keeps the frame it came from in
 * raw for getRaw. The short constructor fills the mode fields, can mask some of them to null, and
 * always leaves the two noise adaptation fields null.
 */
package unnamed;

import java.util.List;

/**
 * NC/ASM parameters a device reports, read by the layout of its NC/ASM type.
 */
public final class NoiseControlStatus implements ByteSerializable {
    public final NcAsmType type;
    public final List values;
    public final Boolean noiseCancelling;
    public final Boolean ambientSound;
    public final Integer level;
    public final AmbientMode ambientMode;
    public final AmbientType mode;
    public final Boolean ncSwitch;
    public final Boolean noiseAdaptive;
    public final AdaptiveSensitivity adaptiveSensitivity;
    /**
     * The array passed in is stored, and getRaw returns it without a copy, so a change made
     * through either reference shows in both.
     */
    public final byte[] raw;

    public NoiseControlStatus(NcAsmType type, List values, Boolean noiseCancelling, Boolean ambientSound, Integer level,
            AmbientMode ambientMode, AmbientType mode, Boolean ncSwitch, Boolean noiseAdaptive,
            AdaptiveSensitivity adaptiveSensitivity, byte[] raw) {
        this.type = type;
        this.values = values;
        this.noiseCancelling = noiseCancelling;
        this.ambientSound = ambientSound;
        this.level = level;
        this.ambientMode = ambientMode;
        this.mode = mode;
        this.ncSwitch = ncSwitch;
        this.noiseAdaptive = noiseAdaptive;
        this.adaptiveSensitivity = adaptiveSensitivity;
        this.raw = raw;
    }

    /**
     * Without the noise adaptation fields. Each mask bit leaves a field at its default, null: 4
     * noiseCancelling, 8 ambientSound, 16 level, 32 ambientMode, 64 mode, 128 ncSwitch.
     */
    public NoiseControlStatus(NcAsmType type, List values, Boolean noiseCancelling, Boolean ambientSound, Integer level,
            AmbientMode ambientMode, AmbientType mode, Boolean ncSwitch, byte[] raw, int mask) {
        // type, values and raw are always passed through. For example, mask 20 (4 plus 16) nulls
        // noiseCancelling and level and keeps the rest, and bits 1 and 2 have no effect here.
        this(type, values, (mask & 4) != 0 ? null : noiseCancelling, (mask & 8) != 0 ? null : ambientSound,
                (mask & 16) != 0 ? null : level, (mask & 32) != 0 ? null : ambientMode, (mask & 64) != 0 ? null : mode,
                (mask & 128) != 0 ? null : ncSwitch, null, null, raw);
    }

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
