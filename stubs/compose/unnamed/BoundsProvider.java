package unnamed;

/**
 * Stand-in for the bounds of a bring-into-view request: the node's rectangle in the scrolling
 * container (current). Nothing is laid out here, so there are none (null), and such a request
 * returns at once.
 */
public final class BoundsProvider {
    public final Object node;
    public final Object target;
    public final BoundsSource source;

    public BoundsProvider(Object node, Object target, BoundsSource source) {
        this.node = node;
        this.target = target;
        this.source = source;
    }

    public RectF2 current() {
        return null;
    }
}
