package unnamed;

/**
 * Stand-in for Compose UI's FocusTargetNode: a node that can take focus. Nothing has focus here, so
 * each target is inactive; its properties (fetchFocusProperties) let it be focused.
 */
public class FocusTargetNode extends NodeLink {
    public enum FocusState { Active, ActiveParent, Captured, Inactive }

    public boolean canFocus = true;

    public FocusState getFocusState() {
        return FocusState.Inactive;
    }

    public FocusTargetNode fetchFocusProperties() {
        return this;
    }

    /** The node's bounds in the given coordinates. */
    public Bounds boundsIn(TransformSource coordinates) {
        return coordinates.localBoundingBoxOf(layer, false);
    }
}
