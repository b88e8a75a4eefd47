package unnamed;

/**
 * Stand-in for the library's projection state: the projector it holds, cleared by reset.
 */
public final class ProjectionState {
    public Projector projector;

    public void reset() {
        projector = null;
    }
}
