package unnamed;

/**
 * The word-snapped anchor of a dragged selection handle (kind 1): the edge of the word under the
 * handle that moves away from the other handle, or the word's other edge when the other handle
 * already sits on one.
 */
public final class AnchorLookupLambda implements Producer {
    public int first;
    public int second;
    public LayoutContext third;
    public SingleSelectionLayout fourth;
    public LazyValue fifth;

    public AnchorLookupLambda(byte kind) {
    }

    @Override
    public Object invoke() {
        long word = ((TextLayoutResult) third.textLayout).wordBoundary(first);
        int start = (int) (word >> 32);
        int end = (int) (word & 0xffffffffL);
        if (start == second) {
            return third.anchorForOffset(end);
        }
        if (end == second) {
            return third.anchorForOffset(start);
        }
        boolean crossed = third.rawStartOffset > third.rawEndOffset;
        boolean towardStart = fourth.isStartHandle ^ crossed;
        return third.anchorForOffset(towardStart ? (first <= end ? start : end) : (first >= start ? end : start));
    }
}
