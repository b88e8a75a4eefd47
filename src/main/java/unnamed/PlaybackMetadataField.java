/*
 * Value object pairing a TrackField type and a TrackText name with raw bytes, compared and hashed
 * by their contents.
 */
package unnamed;

import java.util.Arrays;

public final class PlaybackMetadataField implements ByteSerializable {

    public TrackField dataType;
    public TrackText name;
    public byte[] raw;

    /**
     * Returns the stored array itself, so a caller that modifies it also changes this object's
     * equality and hash.
     */
    @Override
    public final byte[] getRaw() {
        return this.raw;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PlaybackMetadataField) {
            PlaybackMetadataField field = (PlaybackMetadataField) obj;
            // dataType is compared by identity, name through equals, and raw element by element; a
            // null name throws NullPointerException here.
            return this.dataType == field.dataType
                && this.name.equals(field.name)
                && Arrays.equals(this.raw, field.raw);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Computes (dataType hash × 31 + name hash) × 31, then adds the array's content hash.
        return Arrays.hashCode(this.raw)
            + ((this.name.hashCode() + (this.dataType.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        TrackField type = this.dataType;
        TrackText name = this.name;
        return Hashing.finish(
            new StringBuilder("PlaybackMetadataField(dataType=")
                .append(type)
                .append(", name=")
                .append(name)
                .append(", raw="),
            Arrays.toString(this.raw),
            ")"
        );
    }
}
