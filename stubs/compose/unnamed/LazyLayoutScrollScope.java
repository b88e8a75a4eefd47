package unnamed;

/**
 * Stand-in for Compose foundation's LazyLayoutScrollScope over a list (kind 0, source a
 * ListScrollState) or a pager (source a PagerScrollState). Nothing is measured here: every item is
 * composed, so all are visible, each at offset 0, and a scroll only moves the first visible item.
 */
public final class LazyLayoutScrollScope {
    public final int kind;
    public final Object source;

    public LazyLayoutScrollScope(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    public int firstVisibleIndex() {
        return kind == 0 ? ((ListScrollState) source).firstVisibleItemIndex : ((PagerScrollState) source).currentPage;
    }

    public int firstVisibleOffset() {
        return kind == 0 ? ((ListScrollState) source).firstVisibleItemScrollOffset : 0;
    }

    public int lastVisibleIndex() {
        return (kind == 0 ? ((ListScrollState) source).layoutInfo.totalItemsCount : ((PagerScrollState) source).pageCount()) - 1;
    }

    public int offsetOf(int index) {
        return 0;
    }

    public void snapTo(int index, int offset) {
        if (kind == 0) {
            ((ListScrollState) source).firstVisibleItemIndex = index;
            ((ListScrollState) source).firstVisibleItemScrollOffset = offset;
        } else {
            ((PagerScrollState) source).currentPage = index;
        }
    }
}
