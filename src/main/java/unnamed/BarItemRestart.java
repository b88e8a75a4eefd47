/*
 * Keeps the arguments of one call to NavigationItems.navigationBarItem and repeats that call with
 * the composer it is given when invoked.
 */
package unnamed;

/**
 * Replays NavigationItems.navigationBarItem with the arguments it was called with (defaults
 * applied).
 */
public final class BarItemRestart implements BiAction {
    public Modifier modifier;
    public long color;
    public float shape;
    public HorizontalBias alignment;
    public float horizontalPadding;
    public float verticalPadding;
    public boolean atEnd;
    public ComposableLambdaN content;

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument goes unused; the call always gets 1 as its changed flags.
        NavigationItems.navigationBarItem(modifier, color, shape, alignment, horizontalPadding, verticalPadding, atEnd,
                content, (Composer) composer, 1);
        return Unit.INSTANCE;
    }
}
