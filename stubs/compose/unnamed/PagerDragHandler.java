package unnamed;

/**
 * Stand-in for Compose foundation's pager drag handling: the pager state it moves.
 */
public final class PagerDragHandler {
    public PagerScrollState state;
}
