package unnamed;

/**
 * Stand-in for Compose UI's delegating node as the chain walk reads it: the first of the nodes it
 * holds (children, linked by child).
 */
public class MultiChildNode extends NodeLink {
    public NodeLink children;
}
