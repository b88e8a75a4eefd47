/*
 * Represents a text range packed into one long. The static helpers work on the raw long, so
 * callers do not need an object, and the instance methods forward to them. Start may be greater
 * than end: isReversed reports that case, while minOf, maxOf and length ignore the direction.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class TextRange {
    public static final int START = 0;

    // Start offset in the high 32 bits, end offset in the low 32 bits.
    public long packed;

    public static final TextRange of(long packed) {
        TextRange range = new TextRange();
        range.packed = packed;
        // The fence keeps the write to packed from being reordered after later stores, such as
        // publishing the returned reference. Another thread that obtains the object therefore sees
        // packed set.
        VarHandle.storeStoreFence();
        return range;
    }

    public static boolean packedEquals(long packed, Object other) {
        return other instanceof TextRange && (packed == ((TextRange) other).packed);
    }

    public static final boolean equalsPacked(long packed, long other) {
        return packed == other;
    }

    public static final boolean isCollapsed(long packed) {
        return (int) (packed >> 32) == (int) (packed & 0xffff_ffffL);
    }

    public static final int length(long packed) {
        // Length ignores direction. For start 7 and end 3, max is 7 and min is 3, so the length is
        // 4, and isReversed reports true.
        return maxOf(packed) - minOf(packed);
    }

    public static final int maxOf(long packed) {
        return Math.max((int) (packed >> 32), (int) (packed & 0xffff_ffffL));
    }

    public static final int minOf(long packed) {
        return Math.min((int) (packed >> 32), (int) (packed & 0xffff_ffffL));
    }

    public static final boolean isReversed(long packed) {
        return (int) (packed >> 32) > (int) (packed & 0xffff_ffffL);
    }

    public static String formatRange(long packed) {
        return Hashing.joinInts("TextRange(", (int) (packed >> 32), ", ", (int) (packed & 0xffff_ffffL), ")");
    }

    /**
     * isZero compares against this value, which is start 0 and end 0 packed by
     * BundleUtils.packTextRange.
     */
    public static final long EMPTY = BundleUtils.packTextRange(0, 0);
    public static final long zero = EMPTY;

    public static boolean isZero(long packed) {
        return packed == EMPTY;
    }

    public static boolean b(long packed, Object other) {
        return packedEquals(packed, other);
    }

    public static boolean d(long packed) {
        return isCollapsed(packed);
    }

    @Override
    public final boolean equals(Object obj) {
        return packedEquals(this.packed, obj);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return formatRange(this.packed);
    }
}
