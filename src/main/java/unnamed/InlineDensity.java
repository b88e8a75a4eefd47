/*
 * Packs a density and a font scale into one long as raw float bits and unpacks them for display.
 * UNSPECIFIED packs two NaNs.
 */
package unnamed;

public abstract class InlineDensity {
    public static final int ZERO;
    public static final long UNSPECIFIED;

    static {
        ZERO = 0;
        UNSPECIFIED = pack(Float.NaN, Float.NaN);
    }

    // Density in the high 32 bits, font scale in the low 32 bits.
    public static long pack(float density, float fontScale) {
        long high = Float.floatToRawIntBits(density);
        // The mask stops a negative fontScale's sign from filling the high half. For example,
        // pack(2f, 1f) gives 0x40000000_3F800000.
        return Float.floatToRawIntBits(fontScale) & 4294967295L | high << 32;
    }

    public static String describe(long packed) {
        return "InlineDensity(density=" + Float.intBitsToFloat((int) (packed >> 32)) + ", fontScale=" + Float.intBitsToFloat((int) (packed & 4294967295L)) + ")";
    }
}
