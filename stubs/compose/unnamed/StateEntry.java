package unnamed;

/**
 * Stand-in for a library entry: its key and its state.
 */
public final class StateEntry {
    public Object key;
    public ReadableState state;
}
