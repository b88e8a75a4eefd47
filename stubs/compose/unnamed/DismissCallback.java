package unnamed;

/** Stand-in for the library popup's dismiss request (R8's merged lambda, kind 11): it calls the latest onDismiss. */
public final class DismissCallback implements Action {
    public final byte kind;
    public ReadableState state;

    public DismissCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object unused) {
        kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) state.getValue();
        if (onDismiss != null) onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
