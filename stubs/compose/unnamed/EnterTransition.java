package unnamed;

/**
 * Stand-in for Compose animation's EnterTransition: how content appears. Nothing animates here,
 * so appearing content is at once shown.
 */
public final class EnterTransition implements ShapeSpec {
    public final TransitionData data;

    public EnterTransition(TransitionData data) {
        this.data = data;
    }

    public EnterTransition plus(EnterTransition other) {
        return new EnterTransition(data.plus(other.data));
    }
}
