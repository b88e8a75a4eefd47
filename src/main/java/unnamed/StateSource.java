package unnamed;

/** Valid while the observed node is attached. */
public final class StateSource implements ValidityScope {
    public static final ObserveCallback CALLBACK = new ObserveCallback((byte) 21);
    public ObserverNode observer;

    @Override
    public final boolean isValid() {
        // Valid exactly while the observer's node is attached. The observer must be a modifier
        // node (NodeLink).
        return ((NodeLink) observer).node.isAttached;
    }
}
