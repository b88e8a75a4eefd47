package unnamed;

/**
 * Compose UI's callback for an observer node whose observed reads changed, as StateSource keeps it
 * (kind 21): a node still attached is told.
 */
public final class ObserveCallback implements Action {
    public final byte kind;

    public ObserveCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        StateSource source = (StateSource) argument;
        if (source.isValid()) source.observer.onObservedReadsChanged();
        return kotlin.Unit.INSTANCE;
    }
}
