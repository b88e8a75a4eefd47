package unnamed;

/**
 * Stand-in for Compose UI's NodeChain: the modifier nodes of one layout node, from head to tail.
 * Both are one empty node, as no modifier node is attached here.
 */
public final class NodeChain {
    public NodeLink head = new DelegatingNode();
    public NodeLink tail = head;
}
