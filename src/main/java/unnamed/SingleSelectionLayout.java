/*
 * Holds one selection handle's state. crossingState orders the selectable's start and end offsets,
 * release applies the anchor range while the start flag is still set, and adjustHandle resolves a
 * new offset and updates the manager's mode. kind picks toString's format: 0 prints the handle
 * state, and any other value falls back to Object's.
 */
package unnamed;

/**
 * selectable is cast to HandleInfo in crossingState and toString, and to TextFieldSelectionManager in release
 * and adjustHandle, so its type must match the method used.
 */
public final class SingleSelectionLayout {
    /**
     * adjustHandle clears it when TextRange.b returns false for the resolved offset and the
     * anchor. release acts only while it is true.
     */
    public boolean isStartHandle;
    public Object anchor;
    public Object selectable;
    /** The selection's info (a LayoutContext). */
    public Object info;
    public final byte kind;

    public SingleSelectionLayout(byte kind) {
        this.kind = kind;
    }

    public CrossingState crossingState() {
        HandleInfo handleInfo = (HandleInfo) this.selectable;
        int start = handleInfo.start;
        int end = handleInfo.end;
        // start < end gives NOT_CROSSED, start > end gives CROSSED, and equal offsets give
        // COLLAPSED. For example, start 7 and end 3 is CROSSED.
        return start < end ? CrossingState.NOT_CROSSED : start > end ? CrossingState.CROSSED : CrossingState.COLLAPSED;
    }

    /**
     * Returns the same value as crossingState and carries the same cast requirement.
     */
    public CrossingState getCrossStatus() {
        return crossingState();
    }

    /**
     * Does nothing once isStartHandle is false. Otherwise anchor must be a TextRange.
     */
    public void release() {
        if (this.isStartHandle) {
            ((TextFieldSelectionManager) this.selectable).applyRange((TextRange) this.anchor);
        }
    }

    public long adjustHandle(TextFieldValue pointerPosition, long position, boolean startHandle, ErrorReporter errorReporter) {
        TextFieldSelectionManager sliderState = (TextFieldSelectionManager) this.selectable;
        // Resolved with false for both boolean options and null as the last argument. The offset
        // is returned to the caller after the mode update.
        long resolveOffset = sliderState.resolveOffset(pointerPosition, position, startHandle, false, errorReporter, false, null);
        if (!TextRange.b(resolveOffset, (TextRange) this.anchor)) {
            this.isStartHandle = false;
        }
        // The mode becomes Cursor when TextRange.d returns true for the offset, and Selection
        // otherwise.
        sliderState.setMode(TextRange.d(resolveOffset) ? SelectionMode.Cursor : SelectionMode.Selection);
        return resolveOffset;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Only kind 0 prints the flag, the crossing state and the HandleInfo. It calls
            // crossingState, so selectable must be a HandleInfo for this branch.
            case 0:
                boolean isStartHandle = this.isStartHandle;
                CrossingState crossingState = crossingState();
                HandleInfo handleInfo = (HandleInfo) this.selectable;
                StringBuilder sb = new StringBuilder("SingleSelectionLayout(isStartHandle=");
                sb.append(isStartHandle);
                sb.append(", crossed=");
                sb.append(crossingState);
                sb.append(", info=\n\t");
                sb.append(handleInfo);
                sb.append(")");
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
