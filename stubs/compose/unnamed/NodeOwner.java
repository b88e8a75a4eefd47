package unnamed;

/**
 * Stand-in for the library's holder of a modifier node that a detach callback clears.
 */
public final class NodeOwner {
    public Object node;
}
