package unnamed;

/**
 * Stand-in for the touch handler of Compose UI's pointerInteropFilter: given a MotionEvent, it
 * answers whether it consumed it. No touch reaches a node here.
 */
public interface PointerCallback extends Action {
}
