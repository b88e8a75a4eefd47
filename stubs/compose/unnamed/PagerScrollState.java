package unnamed;

/**
 * Stand-in for Compose foundation's PagerState: the page a pager shows and how many it has; the
 * stand-in composes the current page.
 */
public abstract class PagerScrollState {
    public int currentPage;
    public float currentPageOffsetFraction;

    public abstract int pageCount();
}
