package unnamed;

/**
 * Compose's parent data of a Box child: its own alignment in the box, and whether it takes the
 * box's size (matchParentSize).
 */
public final class BoxChildData {
    public Alignment alignment;
    public boolean fillParent;
}
