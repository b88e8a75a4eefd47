/*
 * Stores the arguments of one navigation rail item call and, when invoked with a composer, calls
 * navigationRailItem again with exactly those arguments.
 */
package unnamed;

/**
 * Replays NavigationItems.navigationRailItem with the arguments it was called with.
 */
public final class RailItemRestart implements BiAction {
    public Modifier modifier;
    public long color;
    public boolean selected;
    public boolean enabled;
    public NavigationItemType type;
    public ComposableLambdaN content;

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is not used, and the composer is cast to Composer, so any other
        // object throws here.
        NavigationItems.navigationRailItem(modifier, color, selected, enabled, type, content, (Composer) composer, 1);
        return Unit.INSTANCE;
    }
}
