package unnamed;

/**
 * Stand-in for the library's layout node as its measure callbacks reach it: its layout state and
 * the head of its modifier chain.
 */
public final class LayoutEntry {
    public LayoutState layoutState;
    public Chain nodeChain;

    /** The node chain, from its head. */
    public static final class Chain {
        public DrawModifierBase head;
    }
}
