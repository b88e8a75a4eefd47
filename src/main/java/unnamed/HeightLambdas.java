package unnamed;

/** ComposeComponents' size callback (R8's merged lambda, kind 0): the panel's measured height (low 32 bits of its size) goes to the height state. */
public final class HeightLambdas implements Action {
    public final byte kind;
    public IntStateHolder first;

    public HeightLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        ((MutableIntState) first).setIntValue((int) ((Long) size & 0xffffffffL));
        return Unit.INSTANCE;
    }
}
