package unnamed;

/**
 * The gestures page's Quick Access section (SettingsSectionsBuilder's, kind 0): the headphones'
 * quick access actions, each with the function it starts (ChipListContent), unavailable while LE
 * Audio restricts it; a chosen function goes to the page's handler with the action's index.
 */
public final class QuickAccessContent implements ChoiceAction {
    public final byte kind;
    public HeadsetStateSnapshot state;
    public DetailActions actions;
    public boolean restricted;

    public QuickAccessContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ChipListContent chips = new ChipListContent();
        chips.enabled = !restricted;
        chips.items = state.quickAccessActions;
        chips.indexes = state.quickAccessFunctionCodes;
        chips.onClick = (IntPairCallback) (index, code) -> actions.onQuickAccessFunctionChange.invoke(index, code);
        chips.invoke(null, composer, 0);
        return Unit.INSTANCE;
    }
}
