package unnamed;

/**
 * Final subclass that adds no state or behaviour to BaseNode.
 */
public final class EmptyLayoutNode extends BaseNode {}
