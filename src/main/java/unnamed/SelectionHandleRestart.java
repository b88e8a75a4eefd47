/*
 * Keeps the last arguments of ComposeUtils.SelectionHandle and calls it again with them when the
 * composer restarts this scope.
 */
package unnamed;

/** ComposeUtils' restart block of SelectionHandle: composes it again with its last arguments. */
public final class SelectionHandleRestart implements BiAction {
    public HandleOffsetProvider offsetProvider;
    public boolean isStartHandle;
    public TextDirection direction;
    public boolean handlesCrossed;
    public long minTouchTargetSize;
    public float handleWidth;
    public Modifier modifier;
    public int changed;

    @Override
    public Object invoke(Object composer, Object changed) {
        // The invoke parameter named changed shadows the field and is ignored. The call uses
        // this.changed with its low bit set.
        ComposeUtils.SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize,
                handleWidth, modifier, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
