package unnamed;

import java.util.ArrayDeque;

/**
 * A pointer drag in progress: the changes its pointer delivered that the drag has not taken yet,
 * and the velocity trackers of its x and y.
 */
public final class DragTracker {
    public final Pair velocity = new Pair(new VelocityTracker(), new VelocityTracker());
    public final ArrayDeque pendingChanges = new ArrayDeque();

    /** Takes the oldest change still waiting, or null when there is none. */
    public static PointerInputChange nextChange(ArrayDeque pendingChanges) {
        return (PointerInputChange) pendingChanges.pollFirst();
    }
}
