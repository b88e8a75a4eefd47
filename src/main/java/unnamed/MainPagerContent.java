package unnamed;

/**
 * The main screen's pager as the scaffold's content (kinds 1, wide, and 2): the page at the pager's
 * current index, through the page content (e).
 */
public final class MainPagerContent implements ChoiceAction {
    public final byte kind;
    public ComposableLambdaImpl e;

    public MainPagerContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        PagerScrollState pager = ((MainScreenPages) e.block).i;
        e.invoke(null, pager.scrollPosition.currentPage.getIntValue(), composer, 0);
        return Unit.INSTANCE;
    }
}
