package unnamed;

/** Stand-in for Compose foundation's Selection: its start and end anchors and whether its handles are crossed. */
public final class SelectionPair {
    public final Object start;
    public final Object end;
    public final boolean handlesCrossed;

    public SelectionPair(Object start, Object end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }
}
