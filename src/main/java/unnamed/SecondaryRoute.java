package unnamed;

/**
 * One of the main screen's four root page routes.
 */
public final class SecondaryRoute extends PageRoute {
    public static final SecondaryRoute instance = new SecondaryRoute();

    private SecondaryRoute() {
    }
}
