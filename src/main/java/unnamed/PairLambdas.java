package unnamed;

/** ComposeComponents' slider change (R8's merged lambda, kind 1): while the thumb moves, dragging is on and the position follows it. */
public final class PairLambdas implements Action {
    public final byte kind;
    public MutableStateHolder first;
    public zo1 second;

    public PairLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        first.setValue(Boolean.TRUE);
        second.h((Float) value);
        return Unit.INSTANCE;
    }
}
