package unnamed;

/**
 * Stand-in for the library's holder of a projection state, made on first use.
 */
public final class ProjectionHolder {
    public ProjectionState projectionState;
}
