package unnamed;

/**
 * Stand-in for Compose UI's RequestDisallowInterceptTouchEvent: what a pointer filter is handed to
 * keep its parents from intercepting the gesture. No touch reaches a node here.
 */
public interface LayoutBlocker {
}
