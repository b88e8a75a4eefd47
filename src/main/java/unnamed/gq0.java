package unnamed;

/**
 * A boxed integer size: width and height packed into one long, width in the high 32 bits.
 */
public final class gq0 {
    public final long a;

    private gq0(long a) {
        this.a = a;
    }

    public static gq0 a(long packed) {
        return new gq0(packed);
    }
}
