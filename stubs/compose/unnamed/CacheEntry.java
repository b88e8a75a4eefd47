package unnamed;

/**
 * Stand-in for Compose foundation's AndroidWindowInsets as the view's insets holder makes them: the
 * kind's name and type mask, its insets and whether it is visible, each a state. Nothing lays the
 * window out here, so the insets stay as they start.
 */
public final class CacheEntry implements ViewCacheHolder {
    public MutableStateHolder valueState;
    public MutableStateHolder flagState;
    public short type;
    public String name;

    @Override
    public int provide(DensityScope density) {
        return ((InsetValues) valueState.getValue()).bottom;
    }
}
