package unnamed;

/**
 * Compose UI's TextUnit helpers under the name R8 gave them: equality of packed units (b) and the
 * unspecified unit (c).
 */
public final class hq2 {
    public static final long c = Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;

    private hq2() {
    }

    public static boolean b(long first, long second) {
        return first == second;
    }
}
