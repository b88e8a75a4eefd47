package unnamed;

/**
 * DetailActions' default for a three-argument handler (the kind is the merged lambda's number): does nothing.
 */
public final class DefaultChoiceLambda implements ChoiceAction {
    public DefaultChoiceLambda(byte kind) {
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        return Unit.INSTANCE;
    }
}
