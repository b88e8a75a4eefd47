package unnamed;

/** Stand-in for Compose foundation's LazyLayoutBeyondBoundsInfo: the intervals of items kept beyond the visible ones. */
public final class IntervalTracker {
    public final MutableVector intervals = new MutableVector(new Object[16]);
}
