package unnamed;

/** Stand-in for Compose UI's IntOffset as a box: its packed value (x high, y low). */
public final class PackedOffset {
    public final long packed;

    private PackedOffset(long packed) {
        this.packed = packed;
    }

    /** Offset times a factor (Offset2's). */
    public static long times(long packed, float factor) {
        return Offset2.times(packed, factor);
    }

    /** Offset.copy with Kotlin's default mask: bit 1 keeps x, bit 2 keeps y, else value. */
    public static long copy(long packed, float value, int mask) {
        float x = (mask & 1) != 0 ? Float.intBitsToFloat((int) (packed >> 32)) : value;
        float y = (mask & 2) != 0 ? Float.intBitsToFloat((int) packed) : value;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static PackedOffset of(long packed) {
        return new PackedOffset(packed);
    }

    public static PackedOffset box(long packed) {
        return new PackedOffset(packed);
    }

    public static boolean isSame(long a, long b) {
        return a == b;
    }

    public static String toDisplayString(long packed) {
        return Offset2.describe(packed);
    }
}
