package unnamed;

/**
 * Stand-in for the library's layout delegate of a node: its measure pass and, while looking ahead,
 * its lookahead pass.
 */
public final class LayoutState {
    public LookaheadState measureState;
    public LookaheadState lookaheadState;
}
