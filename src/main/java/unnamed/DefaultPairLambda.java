package unnamed;

/**
 * DetailActions' default for a suspend handler (the kind is the merged lambda's number): does nothing.
 */
public final class DefaultPairLambda implements SuspendFunction2 {
    public DefaultPairLambda(byte kind) {
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return Unit.INSTANCE;
    }
}
