package unnamed;

/**
 * Replays a navigation item's layout (NavigationItems.navigationItemLayout) with the arguments of its
 * last call when its scope is recomposed.
 */
public final class ItemLayoutRestart implements BiAction {
    public final byte kind;
    public RowScope scope;
    public boolean selected;
    public Producer onClick;
    public ImageVector icon;
    public String label;
    public Modifier modifier;
    public boolean enabled;
    public int changed;

    public ItemLayoutRestart(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        NavigationItems.navigationItemLayout(scope, selected, onClick, icon, label, modifier, enabled, (Composer) composer,
                ComposeVectorUtils.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
