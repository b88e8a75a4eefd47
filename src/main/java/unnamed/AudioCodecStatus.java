/*
 * A value holder that pairs a codec and an unsolicited flag with the raw bytes it was built from,
 * and exposes those bytes through getRaw. Equality checks the codec by identity, the flag by value
 * and raw by content through Arrays.equals. The hash code and the text form are built from the
 * same fields.
 */
package unnamed;

import java.util.Arrays;

public final class AudioCodecStatus implements ByteSerializable {
    public final SoundQualityCodec codec;
    public final boolean isUnsolicited;
    public final byte[] raw;

    public AudioCodecStatus(SoundQualityCodec soundQualityCodec, boolean unsolicited, byte[] raw) {
        this.codec = soundQualityCodec;
        this.isUnsolicited = unsolicited;
        // The array is stored without a copy. If the caller later writes to it, this object's
        // equality, hash and text change with it.
        this.raw = raw;
    }

    @Override
    public final byte[] getRaw() {
        return this.raw;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioCodecStatus)) {
            return false;
        }
        AudioCodecStatus status = (AudioCodecStatus) other;
        // Codec is compared with ==, so two statuses are equal only when they refer to the same
        // SoundQualityCodec instance.
        return this.codec == status.codec && this.isUnsolicited == status.isUnsolicited && Arrays.equals(this.raw, status.raw);
    }

    @Override
    public int hashCode() {
        SoundQualityCodec soundQualityCodec = this.codec;
        // The unsolicited flag does not enter the hash. Equal objects still hash alike, because
        // equals checks every field used here, for example a null codec contributes 0.
        int hashCode = (soundQualityCodec == null ? 0 : soundQualityCodec.hashCode()) * 31;
        return Arrays.hashCode(this.raw) + hashCode;
    }

    @Override
    public String toString() {
        SoundQualityCodec soundQualityCodec = this.codec;
        boolean unsolicited = this.isUnsolicited;
        String rawText = Arrays.toString(this.raw);
        StringBuilder sb = new StringBuilder();
        sb.append("AudioCodecStatus(codec=");
        sb.append(soundQualityCodec);
        sb.append(", isUnsolicited=");
        sb.append(unsolicited);
        sb.append(", raw=");
        return Hashing.finish(sb, rawText, ")");
    }
}
