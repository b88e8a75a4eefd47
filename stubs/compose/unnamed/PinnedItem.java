package unnamed;

/**
 * Stand-in for Compose foundation's pinned item: its key and its last known index.
 */
public final class PinnedItem {
    public Object key;
    public int index;
}
