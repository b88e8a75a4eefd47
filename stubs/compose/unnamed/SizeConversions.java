package unnamed;

/**
 * The two sides of a window size in dp as the adaptive layouts read them: toDp the width (the high
 * 32 bits) and widthOf the height (the low), which must reach 840 and 480 for the wide layout.
 */
public final class SizeConversions {
    private SizeConversions() {
    }

    public static float toDp(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float widthOf(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
