package unnamed;

/**
 * Stand-in for Compose animation's ExitTransition: how content disappears. Nothing animates here,
 * so disappearing content is at once gone.
 */
public final class ExitTransition {
    public final TransitionData data;

    public ExitTransition(TransitionData data) {
        this.data = data;
    }

    public ExitTransition plus(ExitTransition other) {
        return new ExitTransition(data.plus(other.data));
    }
}
