/*
 * A mutable record of an inquired type code, an upscaling type code and the raw bytes, filled in
 * through its public fields. Two instances are equal only when both codes match and the raw arrays
 * match by content.
 */
package unnamed;

import java.util.Arrays;

public final class UpscalingCapability implements ByteSerializable {
    public int inquiredTypeCode;
    public int upscalingTypeCode;
    public byte[] raw;

    @Override
    public final byte[] getRaw() {
        return this.raw;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpscalingCapability)) {
            return false;
        }
        UpscalingCapability capability = (UpscalingCapability) other;
        return this.inquiredTypeCode == capability.inquiredTypeCode && this.upscalingTypeCode == capability.upscalingTypeCode && Arrays.equals(this.raw, capability.raw);
    }

    @Override
    public int hashCode() {
        int hashCode = Integer.hashCode(this.inquiredTypeCode) * 31;
        // inquiredTypeCode times 31 is combined with upscalingTypeCode through Hashing.mixInt
        // using multiplier 31. The content hash of raw is then added.
        return Arrays.hashCode(this.raw) + Hashing.mixInt(this.upscalingTypeCode, hashCode, 31);
    }

    @Override
    public String toString() {
        int inquired = this.inquiredTypeCode;
        int upscaling = this.upscalingTypeCode;
        String rawText = Arrays.toString(this.raw);
        return Hashing.finish(Hashing.startBuilder("UpscalingCapability(inquiredTypeCode=", inquired, ", upscalingTypeCode=", upscaling, ", raw="), rawText, ")");
    }
}
