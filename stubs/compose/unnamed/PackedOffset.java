package unnamed;

/** Stand-in for Compose UI's IntOffset as a box: its packed value (x high, y low). */
public final class PackedOffset {
    public final long packed;

    private PackedOffset(long packed) {
        this.packed = packed;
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
        return OffsetUtils.format(packed);
    }
}
