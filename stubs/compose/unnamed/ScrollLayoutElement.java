package unnamed;

/**
 * Stand-in for Compose foundation's ScrollingLayoutElement: nothing is measured here, so the scroll
 * state and direction are only kept.
 */
public final class ScrollLayoutElement implements ModifierElement {
    public Object state;
    public boolean isVertical;
}
