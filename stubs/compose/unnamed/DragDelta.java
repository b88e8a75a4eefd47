package unnamed;

/**
 * Stand-in for a drag's delta: its packed offset and whether the direction is reversed.
 */
public final class DragDelta {
    public boolean reversed;
    public long offset;
}
