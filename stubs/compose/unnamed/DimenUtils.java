package unnamed;

/** Stand-in for Compose UI's DpOffset/DpSize accessors: the x (high 32 bits) and y (low 32 bits) of a packed pair of floats. */
public final class DimenUtils {
    private DimenUtils() {
    }

    public static float horizontal(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float vertical(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }
}
