package unnamed;

/**
 * A tab chosen in the main screen's navigation (kind 0): it shows in the navigation at once (the
 * controller's index, e) and the screen is told (f).
 */
public final class TabSelection implements Action {
    public final byte kind;
    public PagerController e;
    public Action f;

    public TabSelection(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object tab) {
        e.currentIndex.setIntValue(((Enum) tab).ordinal());
        f.invoke(tab);
        return Unit.INSTANCE;
    }
}
