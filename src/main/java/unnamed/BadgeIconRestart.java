package unnamed;

/**
 * Replays ComposeUtils.BadgeIcon (the strength slider row) with the arguments it was called with.
 */
public final class BadgeIconRestart implements BiAction {
    public Integer value;
    public Action onValueChange;
    public boolean enabled;
    public float padding;
    public int changed;

    @Override
    public Object invoke(Object composer, Object force) {
        ComposeUtils.BadgeIcon(value, onValueChange, enabled, padding, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
