package unnamed;

/**
 * Stand-in for Compose UI's Modifier.Node: one node of a layout node's modifier chain, linked to its
 * neighbours (parent, child) and to its delegates. Nothing attaches, measures or draws it here.
 */
public abstract class NodeLink {
    public NodeLink node = this;
    public NodeLink parent;
    public NodeLink child;
    public NodeLink next;
    public NodeLink delegate;
    /** The coordinator the node is laid out by (none here). */
    public WrappedCoordinates layer;
    public int kindSet;
    public int aggregateChildKindSet;
    public boolean isAttached;
    public boolean needsUpdate;

    public void invalidate() {
    }
}
