package unnamed;

/** BundleUtils' restart block of controlsSheet: composes it again with its last arguments. */
public final class SheetRestartLambda implements BiAction {
    public ScreenState first;
    public Action second;
    public Action third;
    public Action fourth;
    public Action fifth;
    public Action sixth;
    public Action seventh;
    public Producer eighth;
    public Producer ninth;

    @Override
    public Object invoke(Object composer, Object changed) {
        BundleUtils.controlsSheet(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, (Composer) composer, 1);
        return Unit.INSTANCE;
    }
}
