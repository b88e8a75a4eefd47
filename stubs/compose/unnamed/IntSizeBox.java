package unnamed;

/** Stand-in for Compose UI's IntSize as a box: its packed value (width high, height low). */
public final class IntSizeBox {
    public final long packed;

    private IntSizeBox(long packed) {
        this.packed = packed;
    }

    public static IntSizeBox of(long packed) {
        return new IntSizeBox(packed);
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
