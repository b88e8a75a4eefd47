package unnamed;

/**
 * Stand-in for Compose UI's node that draws into a draw scope of its own: its layout node (for the
 * layout direction) and its density.
 */
public abstract class DrawScopeOwner implements DensityScope {
    public LayoutNode node;
}
