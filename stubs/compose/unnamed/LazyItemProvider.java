package unnamed;

/**
 * Stand-in for Compose foundation's LazyLayoutPinnedItemList as a lazy layout reads it: the
 * snapshot list of the items pinned outside the visible range (its first record).
 */
public final class LazyItemProvider {
    public static final class PinnedItems {
        public Object firstRecord;
    }

    public final PinnedItems pinnedItems = new PinnedItems();
}
