package unnamed;

/**
 * A boxed packed value (two floats in one long), as a value class is boxed.
 */
public final class PackedFraction {
    public final long packed;

    private PackedFraction(long packed) {
        this.packed = packed;
    }

    public static PackedFraction of(long packed) {
        return new PackedFraction(packed);
    }
}
