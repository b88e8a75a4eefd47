package unnamed;

/**
 * Compose's packed sizes under the names some files call them by: two floats (a Size, a DpSize) or
 * two ints (an IntSize) in one long, the first in the high half.
 */
public final class IxdeRenHelpers {
    private IxdeRenHelpers() {
    }

    /** kotlinx-serialization's deferred descriptor (defer): what the producer gives, made once needed. */
    public static Object createDerivedState(Producer producer) {
        return LayoutUtils.createDerivedState(producer);
    }

    public static long packFloats(float first, float second) {
        return LayoutUtils.packFloats(first, second);
    }

    /** An IntSize as a Size. */
    public static long swapPackedFloatsAlt(long intSize) {
        return LayoutUtils.swapPackedFloatsAlt(intSize);
    }

    /** A Size as an IntSize, each side rounded. */
    public static long swapPackedFloats(long size) {
        return (long) Math.round(Float.intBitsToFloat((int) (size >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) size)) & 0xffffffffL;
    }
}
