package unnamed;

/**
 * Stand-in for the library's value anchored to a node, with its offset.
 */
public final class AnchoredValue {
    public final AnchorSource node;
    public final float offset;

    public AnchoredValue(AnchorSource node, float offset) {
        this.node = node;
        this.offset = offset;
    }
}
