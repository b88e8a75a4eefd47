package unnamed;

/**
 * A boxed integer offset: both ints packed into one long, x in the high 32 bits.
 */
public final class xp0 {
    public final long a;

    private xp0(long a) {
        this.a = a;
    }

    public static xp0 a(long packed) {
        return new xp0(packed);
    }
}
