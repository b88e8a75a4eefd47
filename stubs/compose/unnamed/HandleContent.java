package unnamed;

/** The content of a selection handle's popup (Compose foundation's): the handle's marker on its side; nothing is sized here. */
public final class HandleContent implements BiAction {
    public ViewConfig viewConfig;
    public long minTouchTargetSize;
    public boolean isLeft;
    public Modifier modifier;
    public HandleOffsetProvider offsetProvider;

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeUtils.HandleMarker(modifier, null, isLeft, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
