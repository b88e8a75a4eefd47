package unnamed;

/**
 * Stand-in for Compose foundation's Selection.AnchorInfo: one end of a text selection, the text
 * direction at it, its offset and the id of the selectable it lies in.
 */
public final class AnchorResult {
    public final TextDirection direction;
    public final int offset;
    public final long selectableId;

    public AnchorResult(TextDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }
}
