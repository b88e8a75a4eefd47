package unnamed;

/**
 * Stand-in for Compose UI's FocusOwnerImpl: the view's focus owner. Nothing has focus here.
 */
public class FocusOwnerImpl {
    public FocusTargetNode getActiveFocusTarget() {
        return null;
    }
}
