package unnamed;

/**
 * Stand-in for the two flags a clickable element of the library is built with (first, second).
 */
public final class FlagPair {
    public boolean first;
    public boolean second;
}
