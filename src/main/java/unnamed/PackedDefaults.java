package unnamed;

/**
 * The packed value of two zero floats.
 */
public final class PackedDefaults {
    public static final long ZERO = 0L;

    private PackedDefaults() {
    }
}
