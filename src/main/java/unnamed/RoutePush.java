package unnamed;

/**
 * Opens a page over the main screen's tabs (three pages at most; the page on top is not opened
 * twice).
 */
public final class RoutePush implements Producer {
    public final MutableStateHolder routes;
    public final PageRoute route;

    public RoutePush(MutableStateHolder routes, PageRoute route) {
        this.routes = routes;
        this.route = route;
    }

    @Override
    public Object invoke() {
        LayoutUtils.addUniqueItem(routes, route);
        return Unit.INSTANCE;
    }
}
