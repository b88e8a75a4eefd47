package unnamed;

/** Stand-in for Compose UI's IntOffset.copy(y): the packed offset (x high, y low) with its y replaced. */
public final class Axis {
    private Axis() {
    }

    public static long offset(long packed, int y) {
        return packed & 0xffffffff00000000L | y & 0xffffffffL;
    }
}
