package unnamed;

/**
 * The controls card's content of BundleUtils.controlsSheet (R8's merged lambda, kind 0): the state
 * (second) and the six change handlers, in the fields controlsSheet fills. Its body is not in the
 * first commit: it composes nothing.
 */
public final class SheetControlsLambda implements ChoiceAction {
    public final byte kind;
    public Action first;
    public ScreenState second;
    public Action third;
    public Action fourth;
    public Action fifth;
    public Action sixth;
    public Action seventh;

    public SheetControlsLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
