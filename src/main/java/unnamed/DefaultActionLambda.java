package unnamed;

/**
 * DetailActions' default for a one-argument handler (the kind is the merged lambda's number): does nothing.
 */
public final class DefaultActionLambda implements Action {
    public DefaultActionLambda(byte kind) {
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
