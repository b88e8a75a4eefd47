/*
 * Boxes a width and height packed into one long, with the width's float bits in the high 32 bits
 * and the height's in the low 32. Static helpers work directly on the raw long.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PackedSize {

    public long packedValue;

    public static final PackedSize create(long j) {
        PackedSize packedSize = new PackedSize();
        packedSize.packedValue = j;
        VarHandle.storeStoreFence();
        return packedSize;
    }

    public static final boolean equalsPacked(long j, long j2) {
        return j == j2;
    }

    /**
     * Masking with 0x7fffffff clears each sign bit, so the smaller absolute dimension is returned.
     * For a width of -5 and a height of 3 the result is 3.
     */
    public static final float minDimension(long j) {
        return Math.min(Float.intBitsToFloat((int) ((j >> 32) & 2147483647L)), Float.intBitsToFloat((int) ((j & 4294967295L) & 2147483647L)));
    }

    public static final boolean isInvalid(long j) {
        // Non-short-circuit | runs all three tests. A zero or negative width or height counts as
        // invalid, as does the sentinel that prints as Size.Unspecified.
        return (j == 9205357640488583168L) | (Float.intBitsToFloat((int) (j >> 32)) <= 0.0f) | (Float.intBitsToFloat((int) (j & 4294967295L)) <= 0.0f);
    }

    public static String packedToString(long j) {
        if (j == 9205357640488583168L) {
            return "Size.Unspecified";
        }
        return HashingUtils.joinParts("Size(", IconUtils.formatFloat(Float.intBitsToFloat((int) (j >> 32))), ", ", IconUtils.formatFloat(Float.intBitsToFloat((int) (j & 4294967295L))), ")");
    }

    @Override
    public final boolean equals(Object obj) {
        long j = this.packedValue;
        return (obj instanceof PackedSize) && j == ((PackedSize) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return packedToString(this.packedValue);
    }
}
