package unnamed;

/**
 * Stand-in for a library change: the previous and the current snapshot.
 */
public final class ValueChange {
    public ValueSnapshot previous;
    public ValueSnapshot current;
}
