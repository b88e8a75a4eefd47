package unnamed;

/**
 * Stand-in for Compose foundation's PagerLayoutInfo: the pager's orientation and the extent of a
 * page with its spacing. Nothing is measured here, so a page has no extent.
 */
public final class PagerLayoutInfo {
    public Orientation orientation = Orientation.Horizontal;
    public int pageExtent;
}
