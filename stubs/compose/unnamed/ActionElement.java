package unnamed;

/**
 * Stand-in for the library's clickable modifier element: its action, flags and style; a node it
 * modifies gets the action as its click handler.
 */
public final class ActionElement implements ModifierElement, LayoutNode.Handlers {
    public Producer onAction;
    public boolean firstFlag;
    public boolean secondFlag;
    public VisualStyle style;
    public boolean lastFlag;

    @Override
    public void applyTo(LayoutNode node) {
        node.onClick = onAction;
    }
}
