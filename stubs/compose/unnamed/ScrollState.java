package unnamed;

/**
 * Stand-in for Compose foundation's ScrollState: the scroll position of a scrolling column or row,
 * in pixels. Nothing is measured here, so every child is shown and the position stays as set.
 */
public final class ScrollState {
    /** Saves the position and restores a state at it. */
    public static final Converter SAVER = new Converter(state -> ((ScrollState) state).value,
            value -> new ScrollState((Integer) value));
    public final InteractionSource interactionSource = new SuspendingEmitter();
    public int value;

    public ScrollState(int initial) {
        this.value = initial;
    }
}
