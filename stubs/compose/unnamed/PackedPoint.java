package unnamed;

/** Stand-in for Compose UI's Offset as a box: its packed value (x's float bits high, y's low). */
public final class PackedPoint {
    public final long packed;

    private PackedPoint(long packed) {
        this.packed = packed;
    }

    public static PackedPoint of(long packed) {
        return new PackedPoint(packed);
    }
}
