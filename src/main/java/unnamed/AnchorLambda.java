package unnamed;

/**
 * Back press on a sheet of the overlay: hides the sheet (PolicyKind hands it on as an Attrs block).
 */
public final class AnchorLambda implements Producer, Attrs {
    public TabItem tab;

    public AnchorLambda(byte kind) {
    }

    @Override
    public Object invoke() {
        tab.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public Object produce() {
        return invoke();
    }
}
