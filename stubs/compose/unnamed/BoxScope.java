package unnamed;

/**
 * Stand-in for Compose foundation's BoxScope: what a box's content is composed in.
 */
public interface BoxScope {
    BoxScope INSTANCE = new BoxScope() {
    };

    /** A child's alignment in the box: nothing is placed here, so the modifier stays as it is. */
    default Modifier align(Modifier modifier, Alignment alignment) {
        return modifier;
    }
}
