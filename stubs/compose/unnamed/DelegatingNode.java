package unnamed;

/**
 * Stand-in for Compose UI's DelegatingNode: a node whose work is done by the chain of nodes it
 * delegates to (delegate).
 */
public class DelegatingNode extends NodeLink {
}
