package unnamed;

/**
 * Stand-in for a gesture detector's callback (called with the gesture's position).
 */
public interface GestureCallback extends Action {
}
