package unnamed;

/**
 * Stand-in for a Compose holder of one packed value (an offset, two floats in a long) that a
 * gesture writes.
 */
public final class ValueHolderState {
    public long value;
}
