/*
 * When owner is the focus owner's active node, runs BundleUtils.performSearch and returns its
 * result, adjusted for cancellation; otherwise returns true.
 */
package unnamed;

public final class FocusCheckFunction implements Action {
    public FocusTargetNode owner;
    public FocusTargetNode invokedFrom;
    public FocusTargetNode source;
    public byte focusedRect;
    public ForEachAction rect;

    @Override
    public Object invoke(Object obj) {
        FocusState focusState = (FocusState) obj;
        if (this.owner == ((FocusOwnerImpl) ((OwnerView) BlendModeFormatter.requireOwner(this.invokedFrom)).getFocusOwner()).getActiveNode()) {
            boolean bl = BundleUtils.performSearch(this.invokedFrom, this.source, this.focusedRect, this.rect);
            // A successful search returns true; a failed one returns false while the state is not
            // cancelled, and null once it is.
            return (bl || !focusState.isCancelled()) ? bl : null;
        }
        return true;
    }
}
