package unnamed;

/**
 * Stand-in for the library popup's positioned callback (R8's merged lambda, kind 11): it would
 * write its anchor's bounds in the window to target. Nothing is laid out here, so nothing is ever
 * positioned and it is never called.
 */
public final class BoundsCallback implements Action {
    public final byte kind;
    public StateBox target;

    public BoundsCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        return Unit.INSTANCE;
    }
}
