package unnamed;

/**
 * The main screen's tab pager as its tabs drive it: the pager's state, the composition's scope, the
 * index of the tab that shows (the pager follows it) and a flag that starts false.
 */
public final class PagerController {
    public ListItem pagerState;
    public RememberedCoroutineScope scope;
    public MutableIntState currentIndex;
    public MutableStateHolder flagState;
}
