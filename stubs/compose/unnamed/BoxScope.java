package unnamed;

/**
 * Stand-in for Compose foundation's BoxScope: what a box's content is composed in.
 */
public interface BoxScope {
    BoxScope INSTANCE = new BoxScope() {
    };
}
