package unnamed;

/**
 * Stand-in for Compose UI's search beyond a lazy list's bounds for a focus target (active node,
 * parent, focused child, direction, callback). Nothing is laid out beyond the bounds here, so it
 * finds nothing (null).
 */
public final class BeyondBoundsLambda implements Action {
    public FocusTargetNode first;
    public FocusTargetNode second;
    public FocusTargetNode third;
    public byte fourth;
    public Object fifth;

    @Override
    public Object invoke(Object scope) {
        return null;
    }
}
