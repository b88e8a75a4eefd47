package unnamed;

/**
 * Copies the latest values of a tab's remembered parameters into its TabItem after each pass
 * (enter and exit, backdrop and back handling, the backdrop's own enter and exit, content).
 */
public final class StateSyncAltTask implements Producer {
    public TabItem target;
    public MutableStateHolder enterState;
    public MutableStateHolder exitState;
    public MutableStateHolder primaryEnabledState;
    public MutableStateHolder secondaryEnabledState;
    public MutableStateHolder firstExtraState;
    public MutableStateHolder secondExtraState;
    public MutableStateHolder contentState;

    @Override
    public Object invoke() {
        TabItem target = this.target;
        target.enterState.setValue(enterState.getValue());
        target.exitState.setValue(exitState.getValue());
        target.backdropEnabled.setValue(primaryEnabledState.getValue());
        target.backEnabled.setValue(secondaryEnabledState.getValue());
        target.backdropEnterState.setValue(firstExtraState.getValue());
        target.backdropExitState.setValue(secondExtraState.getValue());
        target.contentState.setValue(contentState.getValue());
        return Unit.INSTANCE;
    }
}
