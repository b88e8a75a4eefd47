package unnamed;

/**
 * DetailActions' default for a handler without arguments (the kind is the merged lambda's number): does nothing.
 */
public final class DefaultProducerLambda implements Producer {
    public DefaultProducerLambda(byte kind) {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
