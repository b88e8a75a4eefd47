package unnamed;

/**
 * The root page route of the headphones' page (the one the main screen opens by itself).
 */
public final class PrimaryRoute extends PageRoute {
    public static final PrimaryRoute instance = new PrimaryRoute();

    private PrimaryRoute() {
    }
}
