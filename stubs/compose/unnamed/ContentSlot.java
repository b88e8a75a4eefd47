package unnamed;

/**
 * Stand-in for a composable slot of the UI library's anchored popup that shows the popup's content
 * while it is visible.
 */
public interface ContentSlot {
    void content(Object visible, Object content, Object composer, int changed);
}
