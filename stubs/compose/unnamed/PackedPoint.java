package unnamed;

/** Compose UI's Offset box under the name the popup makes it by; hands on to Offset2. */
public final class PackedPoint {
    private PackedPoint() {
    }

    public static Offset2 of(long packed) {
        return Offset2.of(packed);
    }
}
