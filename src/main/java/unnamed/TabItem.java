package unnamed;

/**
 * An entry of the overlay's second stack (PolicyKind.renderTab's; PopupColorSet is the first's):
 * its visibility, its place in the stack and the states of its transitions, backdrop, back
 * handling and content.
 */
public final class TabItem {
    public MutableStateHolder visibleState;
    public float zIndex;
    public MutableStateHolder enterState;
    public MutableStateHolder exitState;
    public MutableStateHolder backdropEnabled;
    public MutableStateHolder backEnabled;
    public MutableStateHolder backdropEnterState;
    public MutableStateHolder backdropExitState;
    public MutableStateHolder contentState;
}
