/*
 * Moves a text cursor on a SliderState while a drag runs. onSeekStart anchors the drag at the
 * absolute position of the current offset and shows the cursor icon; onSeekProgress adds each
 * delta to dragOffset, moves the drag position and turns the text position into a collapsed
 * selection. onSeekEnd and onSeekStop both clear the icon and drag position. Without a layout pass
 * and mapper, nothing moves.
 */
package unnamed;

public final class SeekController implements Notifier {
    public SliderState node;

    @Override
    public final void onSeekEnd() {
        SliderState state = this.node;
        state.setPointerIcon(null);
        state.setDragPosition(null);
    }

    @Override
    public final void onSeekStop() {
        SliderState state = this.node;
        state.setPointerIcon(null);
        state.setDragPosition(null);
    }

    @Override
    public final void onSeekStart(final long eventType, final ErrorReporter reporter) {
        SliderState state = this.node;
        long textInfo = state.getOffset(true);
        long layout = PackedOffsets.unpack(textInfo);
        LayoutPass pass = state.layoutPass;
        if (pass != null) {
            ClipRangeMapper mapper = pass.getMapper();
            if (mapper != null) {
                state.anchor = mapper.toAbsolute(layout);
                state.setDragPosition(Offset2.of(state.anchor));
                state.dragOffset = 0L;
                state.setPointerIcon(PointerIcon.Cursor);
                state.setSelecting(false);
            }
        }
    }

    @Override
    public final void onSeekBegin() {
    }

    @Override
    public final void onSeekProgress(final long delta) {
        SliderState state = this.node;
        // dragOffset grows even with no layout pass, so those deltas still count once a mapper
        // appears.
        state.dragOffset = Offset2.plus(state.dragOffset, delta);
        LayoutPass pass = state.layoutPass;
        if (pass != null) {
            ClipRangeMapper mapper = pass.getMapper();
            if (mapper != null) {
                state.setDragPosition(Offset2.of(Offset2.plus(state.anchor, state.dragOffset)));
                SelectionSink sink = state.selection;
                int cur = mapper.toIndex(state.getTextInfo().position, true);
                sink.setCursor(cur);
                long range = RangePacking.pack(cur, cur);
                // Haptic 9 and onSelectionChange fire only when the collapsed range (cur, cur)
                // differs from the current range end, so a drag within one character changes
                // nothing.
                if (!TextRange.equalsPacked(range, state.getRange().end)) {
                    LayoutPass current = state.layoutPass;
                    // Feedback plays only if there is no layout pass or its focus state is true.
                    if (current == null || (Boolean) current.focusState.getValue()) {
                        HapticHandler haptic = state.haptic;
                        if (haptic != null) {
                            ((HapticPerformer) haptic).perform(9);
                        }
                    }
                    state.onSelectionChange.invoke(SliderState.withSelection(state.getRange().start, range));
                    state.selectionRange = TextRange.of(range);
                }
            }
        }
    }

    @Override
    public final void onCancel() {
    }
}
