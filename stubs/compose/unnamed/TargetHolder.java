package unnamed;

/**
 * Stand-in for a layer block that reads a state (R8's merged lambda, kind 0): it only sets how the
 * node is drawn, and nothing is drawn here.
 */
public final class TargetHolder implements Action {
    public final byte kind;
    public MutableStateHolder target;

    public TargetHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        return Unit.INSTANCE;
    }
}
