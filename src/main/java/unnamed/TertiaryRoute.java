package unnamed;

/**
 * One of the main screen's four root page routes.
 */
public final class TertiaryRoute extends PageRoute {
    public static final TertiaryRoute instance = new TertiaryRoute();

    private TertiaryRoute() {
    }
}
