package unnamed;

/**
 * Stand-in for Compose foundation's ScrollState as its scroll delta reads it: the value, the
 * sub-pixel remainder and the maximum.
 */
public final class ScrollValueState {
    public final IntState value = new MutableIntState(0);
    public float accumulator;
    public final IntState maxValue = new MutableIntState(Integer.MAX_VALUE);
}
