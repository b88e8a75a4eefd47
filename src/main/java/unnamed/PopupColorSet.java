/*
 * Holds a z-index and mutable state holders for a popup's enter, exit, backdrop, back, content and
 * visibility state, with no behaviour of its own.
 */
package unnamed;

public final class PopupColorSet {

    public float zIndex;

    public MutableStateHolder enterState;
    public MutableStateHolder exitState;
    public MutableStateHolder backdropEnabled;
    public MutableStateHolder backEnabled;
    public MutableStateHolder backdropEnterState;

    public MutableStateHolder backdropExitState;

    public MutableStateHolder firstExtraState;
    public MutableStateHolder secondExtraState;
    public MutableStateHolder contentState;

    public MutableStateHolder visibleState;
}
