package unnamed;

/**
 * Stand-in for Compose foundation's LazyLayoutIntervalContent: a lazy layout's content, its
 * intervals kept in the queue that getDispatcher gives.
 */
public abstract class LazyLayoutIntervalContent {
    public abstract EventQueue getDispatcher();
}
