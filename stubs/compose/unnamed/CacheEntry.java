package unnamed;

/**
 * Stand-in for Compose foundation's AndroidWindowInsets, one kind of the window's insets (bars, the
 * keyboard, cutouts, gestures) as the insets holders make them (IconHelper.createEntry): the kind's
 * name and type mask, its insets and whether it is visible, each a state. Nothing lays the window
 * out here, so the insets stay as they start.
 */
public final class CacheEntry implements ViewCacheHolder {
    public MutableStateHolder valueState;
    public MutableStateHolder flagState;
    public short type;
    public String name;

    public InsetValues getInsets() {
        return (InsetValues) valueState.getValue();
    }

    @Override
    public int provide(DensityScope density) {
        return getInsets().bottom;
    }
}
