package unnamed;

/**
 * Kotlin's boxed UInt: the unsigned value kept in an int's bits.
 */
public final class UIntValue {
    public int data;
}
