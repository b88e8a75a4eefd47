package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for Compose foundation's pager page actions (kinds 0 to 3: up, down, left, right): the
 * pager moves to the page before (up, left) or after (down, right) while there is one.
 */
public final class PageScrollAction implements Producer {
    public final byte kind;
    public PageState state;
    public CoroutineScope scope;

    public PageScrollAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PagerScrollState pager = (PagerScrollState) state;
        int page = pager.currentPage + ((kind & 1) == 0 ? -1 : 1);
        if (page < 0 || page >= pager.pageCount()) return false;
        pager.currentPage = page;
        return true;
    }
}
