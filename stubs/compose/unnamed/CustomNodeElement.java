package unnamed;

/**
 * Stand-in for the modifier element that attaches a node made from its factory (node): nothing is
 * drawn here, so the factory is only kept.
 */
public final class CustomNodeElement implements ModifierElement {
    public Object node;
}
