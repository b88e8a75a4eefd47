package unnamed;

/**
 * Stand-in for a modifier node that a snapshot observer tracks for its source; nothing is tracked
 * here, so a refresh reads nothing.
 */
public class TrackedNode extends DrawModifierBase {
    public Object source;

    public void refresh() {
    }
}
