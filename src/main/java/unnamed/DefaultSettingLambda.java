package unnamed;

/**
 * DetailActions' default for a setting's change handler (the kind is the merged lambda's number): does nothing.
 */
public final class DefaultSettingLambda implements Action {
    public DefaultSettingLambda(byte kind) {
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
