package unnamed;

/**
 * One of the main screen's four root page routes.
 */
public final class QuaternaryRoute extends PageRoute {
    public static final QuaternaryRoute instance = new QuaternaryRoute();

    private QuaternaryRoute() {
    }
}
