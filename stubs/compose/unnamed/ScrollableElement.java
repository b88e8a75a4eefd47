package unnamed;

/**
 * Stand-in for Compose foundation's scrollable element: drags on the node scroll its state. Nothing
 * is dragged here; the element keeps its arguments.
 */
public final class ScrollableElement implements ModifierElement {
    public final Object overscroll, flingBehavior, bringIntoView, orientation;
    public final InteractionSource interactionSource;
    public final ScrollState state;
    public final boolean enabled, reverseDirection;

    public ScrollableElement(Object overscroll, Object flingBehavior, InteractionSource interactionSource,
            Object orientation, Object bringIntoView, ScrollState state, boolean enabled, boolean reverseDirection) {
        this.overscroll = overscroll;
        this.flingBehavior = flingBehavior;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
        this.bringIntoView = bringIntoView;
        this.state = state;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
    }
}
