package unnamed;

/**
 * Stand-in for Compose foundation's ScrollState: the scroll position of a scrolling column or row,
 * in pixels (a state), the sub-pixel remainder of a scroll delta and the maximum. Nothing is
 * measured here, so every child is shown and the position stays as set.
 */
public final class ScrollState {
    /** Saves the position and restores a state at it. */
    public static final Converter SAVER = new Converter(state -> ((ScrollState) state).value.getIntValue(),
            value -> new ScrollState((Integer) value));
    public final InteractionSource interactionSource = new SuspendingEmitter();
    public final IntState value;
    public float accumulator;
    public final IntState maxValue = new MutableIntState(Integer.MAX_VALUE);

    public ScrollState(int initial) {
        this.value = new MutableIntState(initial);
    }
}
