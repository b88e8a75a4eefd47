package unnamed;

/**
 * Stand-in for a library layer node: the block it draws with.
 */
public final class LayerNode {
    public Object block;
}
