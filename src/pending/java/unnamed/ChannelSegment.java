/*
 * One segment of a channel's cell array. For each cell it keeps an element and a state side by
 * side in one atomic array. onCancel handles a waiter being cancelled at a cell: a send or receive
 * waiter is swapped for the matching interrupted marker, the element is cleared, and the segment
 * is notified. The get/set/compareAndSet helpers map a cell index to its two slots.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment extends SegmentBase {
    public final Channel channel;
    // Each cell uses two slots: the element at 2 * index, the state at 2 * index + 1.
    public final AtomicReferenceArray slots;

    public ChannelSegment(long id, ChannelSegment prev, Channel channel, int segmentSize) {
        super(id, prev, segmentSize);
        this.channel = channel;
        // Two slots for each of ChannelConstants.SEGMENT_SIZE cells, the same count that
        // getSegmentSize reports.
        this.slots = new AtomicReferenceArray<>(ChannelConstants.SEGMENT_SIZE * 2);
    }

    @Override
    public final int getSegmentSize() {
        return ChannelConstants.SEGMENT_SIZE;
    }

    @Override
    public final void onCancel(int index, CoroutineContextElement context) {
        int segmentSize = ChannelConstants.SEGMENT_SIZE;
        boolean fromEnd = false;
        if (index >= segmentSize) {
            fromEnd = true;
        }
        if (fromEnd) {
            // An index at or above SEGMENT_SIZE names the same cell from the receiving side. For
            // example, SEGMENT_SIZE + 3 becomes cell 3 with fromEnd true, and that cell later gets
            // INTERRUPTED_RCV.
            index -= segmentSize;
        }
        int elementSlot = index * 2;
        this.slots.get(elementSlot);
        // Loops because another thread can change the state between the read and the
        // compare-and-set.
        while (true) {
            Object state = getState(index);
            boolean isWaiter = state instanceof SendWaiter;
            Channel channel = this.channel;
            if (isWaiter || (state instanceof ReceiveWaiter)) {
                // A failed swap means the state moved on, so the loop reads it again instead of
                // overwriting it.
                if (!compareAndSetState(index, state, fromEnd ? ChannelConstants.INTERRUPTED_RCV : ChannelConstants.INTERRUPTED_SND)) {
                    continue;
                }
                setElement(index, null);
                // The argument is !fromEnd, so only a send-side cancellation passes the cell's
                // absolute index to the channel before cleanup.
                notifyState(index, !fromEnd);
                if (fromEnd) {
                    channel.getClass();
                }
                return;
            }
            // The cell is already interrupted, so only the element is cleared and nothing is
            // notified.
            if (state == ChannelConstants.INTERRUPTED_RCV || state == ChannelConstants.INTERRUPTED_SND) {
                setElement(index, null);
                if (fromEnd) {
                    channel.getClass();
                    return;
                }
                return;
            }
            // Closed, done, broken, buffered and resuming cells are left as they are. Any other
            // state reaches Assertions.fail.
            if (state != ChannelConstants.CHANNEL_CLOSED && state != ChannelConstants.DONE_RCV) {
                if (state != ChannelConstants.BROKEN && state != ChannelConstants.IN_BUFFER && state != ChannelConstants.RESUMING) {
                    Assertions.fail(state, "unexpected state: ");
                    return;
                }
                return;
            }
            return;
        }
    }

    public final boolean compareAndSetState(int index, Object expected, Object value) {
        // The state slot is the odd slot, 2 * index + 1.
        return this.slots.compareAndSet(index * 2 + 1, expected, value);
    }

    public final Object getState(int index) {
        return this.slots.get(index * 2 + 1);
    }

    public final void notifyState(int index, boolean fromEnd) {
        if (fromEnd) {
            long segmentSize = ChannelConstants.SEGMENT_SIZE;
            // The absolute cell number is segment id times SEGMENT_SIZE plus the cell. For
            // example, if SEGMENT_SIZE were 32, id 2 and cell 5 would give 69.
            long segmentIndex = this.id * segmentSize + index;
            this.channel.updateSegmentIndex(segmentIndex);
        }
        cleanup();
    }

    public final void setElement(int index, Object element) {
        this.slots.set(index * 2, element);
    }

    public final void setState(int index, Object state) {
        this.slots.set(index * 2 + 1, state);
    }
}
