package unnamed;

/**
 * Stand-in for Compose foundation's LazyListState: the index and offset of the first visible item,
 * and the layout info's item count. Every item is composed here, so the state only keeps them.
 */
public final class ListScrollState {
    public static final class LayoutInfo {
        public int totalItemsCount;
    }

    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;
    public final LayoutInfo layoutInfo = new LayoutInfo();

    public LayoutInfo layoutInfo() {
        return layoutInfo;
    }
}
