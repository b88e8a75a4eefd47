package unnamed;

/**
 * Stand-in for Compose UI's node updates after a change of composition locals: an attached node is
 * told to update. Nothing is attached here, so there is nothing to update.
 */
public final class NodeAttacher {
    private NodeAttacher() {
    }

    public static void attach(NodeLink node) {
    }
}
