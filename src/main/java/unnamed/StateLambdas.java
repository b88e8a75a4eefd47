package unnamed;

/**
 * Small lambdas over a state of the screens' components, merged into one class; kind picks the
 * body: 5 is the bottom sheet's semantics block (its dismiss action reads first; accessibility is
 * not kept here, so it records nothing), 21 writes an edited text into the state first.
 */
public final class StateLambdas implements Action {
    public MutableStateHolder first;
    public final byte kind;

    public StateLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 21) first.setValue(argument);
        return kotlin.Unit.INSTANCE;
    }
}
