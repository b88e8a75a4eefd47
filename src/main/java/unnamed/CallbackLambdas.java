package unnamed;

/** ComposeComponents' dismiss action (R8's merged lambda, kind 6): calls the latest dismiss callback. */
public final class CallbackLambdas implements Producer {
    public final byte kind;
    public MutableStateHolder first;

    public CallbackLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((Producer) first.getValue()).invoke();
        return Unit.INSTANCE;
    }
}
