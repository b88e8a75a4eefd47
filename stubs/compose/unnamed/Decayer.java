package unnamed;

/**
 * Stand-in for the scope a fling's decay runs in: the scrolling state it scrolls.
 */
public final class Decayer {
    public FlingState state;
}
