/*
 * Packs a two-float offset into one long, with x in the high 32 bits and y in the low 32, stored
 * as raw IEEE bits. The static helpers unpack both halves, do arithmetic and repack, so offsets
 * can be passed around as plain longs without allocating. The instance form wraps one packed long
 * for equality, hashing and printing. describe prints the sentinel whose halves are both NaN as
 * Offset.Unspecified.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class Offset2 {
    public long packedValue;

    /**
     * The store-store fence keeps the packedValue write ahead of any later store that publishes
     * the new object.
     */
    public static final Offset2 of(long packedValue) {
        Offset2 offset = new Offset2();
        offset.packedValue = packedValue;
        VarHandle.storeStoreFence();
        return offset;
    }

    /**
     * Bit 1 keeps the old x, and otherwise x becomes 0.0f, since there is no x argument. Bit 2
     * keeps the old y, and otherwise y is used. For example, (3, 4) with y = 9 and mask 1 gives
     * (3, 9), and mask 0 gives (0, 9).
     */
    public static long copy(long j, float y, int mask) {
        float f = (mask & 1) != 0 ? Float.intBitsToFloat((int) (j >> 32)) : 0.0f;
        float f2 = (mask & 2) != 0 ? Float.intBitsToFloat((int) (j & 4294967295L)) : y;
        return ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
    }

    public static long copyWithDefaults(long j, float y, int mask) {
        return copy(j, y, mask);
    }

    /**
     * Compares raw bits, so 0.0 and -0.0 differ, while identical NaN bit patterns count as equal.
     */
    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    public static final float distance(long j) {
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        // Euclidean length from the origin; (3, 4) gives 5.
        return (float) Math.sqrt(intBitsToFloat2 * intBitsToFloat2 + intBitsToFloat * intBitsToFloat);
    }

    public static float getDistance(long offset) {
        return distance(offset);
    }

    /**
     * Subtracts x from x and y from y, then repacks; (5, 7) − (2, 3) gives (3, 4).
     */
    public static final long minus(long j, long j2) {
        float f = Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32));
        float f2 = Float.intBitsToFloat((int) (j & 4294967295L)) - Float.intBitsToFloat((int) (j2 & 4294967295L));
        return ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
    }

    public static final long plus(long j, long j2) {
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float f = Float.intBitsToFloat((int) (j2 >> 32)) + intBitsToFloat;
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        float f2 = Float.intBitsToFloat((int) (j2 & 4294967295L)) + intBitsToFloat2;
        long bits = Float.floatToRawIntBits(f);
        return (Float.floatToRawIntBits(f2) & 4294967295L) | (bits << 32);
    }

    /**
     * Scales both halves by the same factor; (3, 4) × 2 gives (6, 8).
     */
    public static final long times(long j, float factor) {
        float f = Float.intBitsToFloat((int) (j >> 32)) * factor;
        float f2 = Float.intBitsToFloat((int) (j & 4294967295L)) * factor;
        return ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
    }

    public static String describe(long j) {
        // both halves NaN marks an unspecified offset
        if ((9223372034707292159L & j) != 9205357640488583168L) {
            return HashingUtils.concat("Offset(", IconUtils.formatFloat(Float.intBitsToFloat((int) (j >> 32))), ", ",
                    IconUtils.formatFloat(Float.intBitsToFloat((int) (j & 4294967295L))), ")");
        }
        return "Offset.Unspecified";
    }

    @Override
    public final boolean equals(Object obj) {
        long j = this.packedValue;
        // Equal only when the full 64 packed bits match, so the rules of areEqual apply here too.
        return (obj instanceof Offset2) && j == ((Offset2) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }
}
