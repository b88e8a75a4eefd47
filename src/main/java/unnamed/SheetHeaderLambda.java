package unnamed;

/**
 * The header card's content of BundleUtils.controlsSheet (R8's merged lambda, kind 9), with the
 * state it shows. Its body is not in the first commit: it composes nothing.
 */
public final class SheetHeaderLambda implements ChoiceAction {
    public final byte kind;
    public ScreenState first;

    public SheetHeaderLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
