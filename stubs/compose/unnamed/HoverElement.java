package unnamed;

/**
 * Stand-in for Compose foundation's hoverable element: it reports hovers to its interaction
 * source; nothing hovers here.
 */
public final class HoverElement implements ModifierElement {
    public InteractionSource interactionSource;
}
