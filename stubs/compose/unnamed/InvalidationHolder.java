package unnamed;

/**
 * Stand-in for the library's holder that a node registers to be invalidated through.
 */
public final class InvalidationHolder {
    public DrawModifierBase owner;
}
