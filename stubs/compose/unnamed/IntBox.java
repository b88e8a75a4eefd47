package unnamed;

/**
 * Stand-in for a library holder of an int value.
 */
public final class IntBox {
    public int value;
}
