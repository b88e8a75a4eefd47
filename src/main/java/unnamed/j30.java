package unnamed;

/**
 * A boxed offset in dp: both floats packed into one long, x in the high 32 bits.
 */
public final class j30 {
    public long a;
}
