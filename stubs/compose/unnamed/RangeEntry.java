package unnamed;

/** Stand-in for Compose runtime's Invalidation: a pending recomposition at a slot location. */
public final class RangeEntry {
    public int location;
}
