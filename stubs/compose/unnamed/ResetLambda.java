package unnamed;

/**
 * Stand-in for the library's reset effect of a pointer filter (R8's merged lambda, by kind): when it
 * leaves the composition, the interaction held in state is dropped.
 */
public final class ResetLambda implements Action {
    public final byte kind;
    public MutableStateHolder state;
    public Object extra;

    public ResetLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        return (DisposableEffectResult) () -> state.setValue(null);
    }
}
