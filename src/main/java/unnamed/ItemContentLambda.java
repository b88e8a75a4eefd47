package unnamed;

/**
 * Backdrop of a dialog entry of the overlay (PolicyKind.renderItem): a scrim behind the entry,
 * painted only, so it adds no node.
 */
public final class ItemContentLambda implements ChoiceAction {
    public PopupColorSet item;

    public ItemContentLambda(byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
