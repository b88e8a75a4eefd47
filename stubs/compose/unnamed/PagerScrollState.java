package unnamed;

/**
 * Stand-in for Compose foundation's PagerState: the page a pager shows and how many it has; the
 * stand-in composes the current page.
 */
public abstract class PagerScrollState implements PageState {
    public int currentPage;
    public float currentPageOffsetFraction;

    public DensityProvider density = new DensityProvider() { };
    public final PagerLayoutInfo layoutInfo = new PagerLayoutInfo();

    public abstract int pageCount();

    public PagerLayoutInfo layoutInfo() {
        return layoutInfo;
    }

    /** The size of a page; nothing is measured here, so none. */
    public int pageSize() {
        return layoutInfo.pageExtent;
    }

    /** What a drag moves: the scroll position's current page and the page to settle on. */
    public final Position scrollPosition = new Position();
    public final MutableIntState targetPage = new MutableIntState(0);

    /** A page and its spacing measure nothing here. */
    public int pageSizeWithSpacing() {
        return 0;
    }

    /** Shows the page at once: nothing scrolls here. */
    public void scrollToPage(int page) {
        currentPage = page;
        scrollPosition.currentPage.setIntValue(page);
    }

    public int coercePage(int page) {
        return Math.max(0, Math.min(page, pageCount() - 1));
    }

    public static final class Position {
        public final MutableIntState currentPage = new MutableIntState(0);
    }
}
