package unnamed;

/**
 * Stand-in for Compose runtime's map of state reads of one scope (value to read token).
 */
public final class ReadCountMap {
    public final java.util.HashMap<Object, Integer> reads = new java.util.HashMap<>();
}
