package unnamed;

import java.util.List;

/**
 * Stand-in for Compose foundation's DefaultPagerState: a pager state whose page count the producer
 * in its state gives; its saver keeps the current page, offset and page count (no instance state is
 * kept here, so it is not used).
 */
public final class ListItem extends PagerScrollState {
    /** The companion the pager state's saver is read from. */
    public static final Object EMPTY = new Object();
    public static final Converter SAVER = new Converter(
            state -> List.of(((ListItem) state).currentPage, ((ListItem) state).currentPageOffsetFraction, ((ListItem) state).pageCount()),
            saved -> new ListItem((Integer) ((List) saved).get(0), (Float) ((List) saved).get(1), () -> ((List) saved).get(2)));
    public final MutableStateHolder pageCountState;

    public ListItem(int currentPage, float currentPageOffsetFraction, Producer pageCount) {
        this.currentPage = currentPage;
        this.currentPageOffsetFraction = currentPageOffsetFraction;
        this.pageCountState = StateFactory.mutableStateOf(pageCount);
        scrollPosition.currentPage.setIntValue(currentPage);
    }

    @Override
    public int pageCount() {
        return (Integer) ((Producer) pageCountState.getValue()).invoke();
    }
}
