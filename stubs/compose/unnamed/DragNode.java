package unnamed;

/** Stand-in for Compose foundation's draggable node: the receiver of a drag's deltas and the scope its block runs in. Nothing is dragged here. */
public final class DragNode {
    public DragReceiver receiver;
    public Object scope;
}
