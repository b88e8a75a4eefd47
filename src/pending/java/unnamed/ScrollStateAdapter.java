/*
 * Exposes a LazyScrollState through the SemanticScrollState interface. It reports offsets, list
 * shape, padding and viewport size, and scrolls to an item on request.
 */
package unnamed;

public final class ScrollStateAdapter implements SemanticScrollState {
    public LazyScrollState state;

    public boolean isVertical;

    @Override
    public final float scrollOffset() {
        return RuntimeHelpers.scrollPosition(this.state);
    }

    @Override
    public final ListShapeInfo collectionInfo() {
        if (this.isVertical) {
            // A vertical list is one column of rows: (itemCount, 1) instead of (1, itemCount).
            return new ListShapeInfo(this.state.itemCount(), 1);
        }
        return new ListShapeInfo(1, this.state.itemCount());
    }

    @Override
    public final Object scrollToItem(int index, SuspendStep continuation) {
        ScrollableStateBase scrollable = this.state;
        // The scroll runs at default priority with a step that carries the index. A suspended
        // marker is returned as is so the caller resumes later; otherwise Unit is returned.
        Object result = scrollable.scroll(ScrollPriority.Default, new SuspendStep(scrollable, index, null, (byte) 1), continuation);
        return result == SuspendMarker.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    @Override
    public final int contentPadding() {
        ScrollableStateBase scrollable = this.state;
        // Before padding plus after padding, e.g. before 8 and after 24 gives 32.
        return scrollable.layoutInfo().beforeContentPadding + scrollable.layoutInfo().afterContentPadding;
    }

    @Override
    public final float maxScrollOffset() {
        return LayoutStyles.computeOffset(this.state.layoutInfo(), this.state.itemCount());
    }

    @Override
    public final int viewport() {
        ScrollableStateBase scrollable = this.state;
        // viewportSize packs two sizes into one long. A vertical list takes the low 32 bits and a
        // horizontal one the high 32 bits, so 0x0000043800000780 yields 1920 when vertical and
        // 1080 when horizontal.
        return (int) (scrollable.layoutInfo().orientation == AxisOrientation.Vertical ? scrollable.layoutInfo().viewportSize() & 4294967295L : scrollable.layoutInfo().viewportSize() >> 32);
    }
}
