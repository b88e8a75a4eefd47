/*
 * Mutable message frame holding a type byte, a sequence byte and payload bytes, with equality and
 * hashing by content.
 */
package unnamed;

import java.util.Arrays;

public final class Frame {
    public byte type;
    public byte sequence;
    public byte[] payload;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Frame)) {
            return false;
        }
        Frame frame = (Frame) obj;
        // The payload is compared element by element, so frames holding equal bytes in separate
        // arrays are equal.
        return this.type == frame.type && this.sequence == frame.sequence && Arrays.equals(this.payload, frame.payload);
    }

    @Override
    public final int hashCode() {
        // Computed as (type × 31 + sequence) × 31 + the payload's content hash. A null payload
        // adds 0, and changing the payload while a frame sits in a hash set moves its hash.
        return Arrays.hashCode(this.payload) + ((this.sequence + (this.type * 31)) * 31);
    }

    @Override
    public final String toString() {
        byte b = this.type;
        byte b2 = this.sequence;
        String arrays = Arrays.toString(this.payload);
        StringBuilder r = Hashing.newBuilder("Frame(type=", b, ", sequence=", b2, ", payload=");
        return Hashing.finish(r, arrays, ")");
    }
}
