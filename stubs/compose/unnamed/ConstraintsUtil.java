package unnamed;

/**
 * Compose's Constraints packed into a long: the focus index in bits 0-1, the minimum width from
 * bit 2, the minimum height after it, the maximum width + 1 from bit 33 and the maximum height + 1
 * after it (0 for Integer.MAX_VALUE, no bound). The focus gives width and height their bit counts.
 */
public final class ConstraintsUtil {
    private static int bitOffset(long constraints) {
        int focus = (int) (constraints & 3L);
        return ((focus & 1) << 1) + ((focus & 2) >> 1) * 3;
    }

    public static int getMinWidth(long constraints) {
        return (int) (constraints >> 2) & ((1 << (13 + bitOffset(constraints))) - 1);
    }

    public static int getMinHeight(long constraints) {
        int offset = bitOffset(constraints);
        return (int) (constraints >> (15 + offset)) & ((1 << (18 - offset)) - 1);
    }

    /** The maximum width, Integer.MAX_VALUE when it has no bound. */
    public static int getMaxWidth(long constraints) {
        int value = (int) (constraints >> 33) & ((1 << (13 + bitOffset(constraints))) - 1);
        return value == 0 ? Integer.MAX_VALUE : value - 1;
    }

    /** The maximum height, Integer.MAX_VALUE when it has no bound. */
    public static int getMaxHeight(long constraints) {
        int offset = bitOffset(constraints);
        int value = (int) (constraints >> (46 + offset)) & ((1 << (18 - offset)) - 1);
        return value == 0 ? Integer.MAX_VALUE : value - 1;
    }

    /** Constraints from min to max width and height, checked as Compose checks them. */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (maxWidth < minWidth) {
            ThrowUtils.throwIllegalArgument("maxWidth(" + maxWidth + ") must be >= than minWidth(" + minWidth + ")");
        }
        if (maxHeight < minHeight) {
            ThrowUtils.throwIllegalArgument("maxHeight(" + maxHeight + ") must be >= than minHeight(" + minHeight + ")");
        }
        if (minWidth < 0 || minHeight < 0) {
            ThrowUtils.throwIllegalArgument("minWidth(" + minWidth + ") and minHeight(" + minHeight + ") must be >= 0");
        }
        return createValidated(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Packs constraints whose bounds the caller has checked. */
    public static long createValidated(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int widthBits = bitsFor(maxWidth == Integer.MAX_VALUE ? minWidth : maxWidth);
        int heightBits = bitsFor(maxHeight == Integer.MAX_VALUE ? minHeight : maxHeight);
        if (widthBits + heightBits > 31) {
            ThrowUtils.throwIllegalArgument("Can't represent a width of " + maxWidth + " and height of " + maxHeight + " in Constraints");
        }
        int focus = widthBits == 13 ? 0 : widthBits == 15 ? 1 : widthBits == 16 ? 2 : 3;
        int minHeightOffset = 2 + widthBits;
        long maxWidthValue = maxWidth == Integer.MAX_VALUE ? 0 : maxWidth + 1;
        long maxHeightValue = maxHeight == Integer.MAX_VALUE ? 0 : maxHeight + 1;
        return focus | ((long) minWidth << 2) | (maxWidthValue << 33) | ((long) minHeight << minHeightOffset)
                | (maxHeightValue << (minHeightOffset + 31));
    }

    private static int bitsFor(int size) {
        return size < 0x1FFF ? 13 : size < 0x7FFF ? 15 : size < 0xFFFF ? 16 : size < 0x3FFFF ? 18 : 255;
    }
}
