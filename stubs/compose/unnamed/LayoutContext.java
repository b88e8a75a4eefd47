package unnamed;

/**
 * Stand-in for Compose foundation's SelectableInfo: a selectable text's raw start, end and previous
 * offsets, its text layout (a TextLayoutResult), and the anchor at an offset (anchorForOffset).
 */
public final class LayoutContext {
    public int rawStartOffset;
    public int rawEndOffset;
    public int rawPreviousOffset;
    public Object textLayout;
    public long selectableId;

    public AnchorResult anchorForOffset(int offset) {
        return new AnchorResult(((TextLayoutResult) textLayout).directionAt(offset), offset, selectableId);
    }
}
