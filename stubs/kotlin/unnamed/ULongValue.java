package unnamed;

/**
 * Kotlin's boxed ULong: the unsigned value kept in a long's bits.
 */
public final class ULongValue {
    public long data;
}
