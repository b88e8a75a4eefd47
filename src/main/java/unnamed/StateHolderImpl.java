package unnamed;

/**
 * Small lambdas over a state, merged into one class; kind 1 reads the state's current value each
 * time it is invoked, so the reader sees later changes.
 */
public final class StateHolderImpl implements Producer {
    public ReadableState state;
    public final byte kind;

    public StateHolderImpl(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
