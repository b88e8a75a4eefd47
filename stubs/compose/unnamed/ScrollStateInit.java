package unnamed;

/**
 * The initial value of rememberScrollState (R8's merged lambda, kind 9): a state at position 0.
 */
public final class ScrollStateInit implements Producer {
    public final byte kind;

    public ScrollStateInit(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ScrollState(0);
    }
}
