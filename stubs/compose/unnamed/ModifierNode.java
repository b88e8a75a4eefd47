package unnamed;

/**
 * Stand-in for the Compose node that keeps a density, an alignment, a layout direction and an enabled
 * flag, and recalculates from them (recalculate). Nothing is measured here, so recalculating leaves it
 * as it is.
 */
public final class ModifierNode extends DrawModifierBase {
    public Producer density;
    public Alignment alignment;
    public LayoutDirection layoutDirection;
    public boolean enabled;
    public NodeCallbacks callbacks;

    public void recalculate() {
    }
}
