package unnamed;

/**
 * Stand-in for the scope a drag's block runs in; it receives the drag's deltas. Nothing is dragged
 * here.
 */
public interface DragReceiver {
}
