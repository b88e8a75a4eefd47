package unnamed;

/**
 * Stand-in for Compose foundation's DefaultPagerState: a pager state whose page count its
 * producer gives; its saver restores it from the current page and offset.
 */
public final class ListItem extends PagerScrollState {
    /** The companion the pager state's saver is read from. */
    public static final Object EMPTY = new Object();
    public final Producer pageCountProducer;

    public ListItem(int currentPage, float currentPageOffsetFraction, Producer pageCount) {
        this.currentPage = currentPage;
        this.currentPageOffsetFraction = currentPageOffsetFraction;
        this.pageCountProducer = pageCount;
    }

    @Override
    public int pageCount() {
        return (Integer) pageCountProducer.invoke();
    }
}
