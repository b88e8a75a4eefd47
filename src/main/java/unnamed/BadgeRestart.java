package unnamed;

/** NavigationItems' restart block of navigationBarBadge (R8's merged lambda, kind 0): composes it again with its last arguments. */
public final class BadgeRestart implements BiAction {
    public final byte kind;
    public boolean selected;
    public Producer onClick;
    public ImageVector icon;
    public String label;
    public Modifier modifier;
    public boolean enabled;

    public BadgeRestart(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        NavigationItems.navigationBarBadge(selected, onClick, icon, label, modifier, enabled, (Composer) composer, 1);
        return Unit.INSTANCE;
    }
}
