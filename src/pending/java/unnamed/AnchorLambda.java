package unnamed;

/**
 * Back press on a sheet of the overlay: hides the sheet.
 */
public final class AnchorLambda implements Producer {
    public TabItem tab;

    public AnchorLambda(byte kind) {
    }

    @Override
    public Object invoke() {
        tab.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
