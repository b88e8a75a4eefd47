package unnamed;

/**
 * A pair in a tree of pairs: a key and the value or subtree it leads to.
 */
public final class NodePair {
    public Integer first;
    public Object second;
}
