package unnamed;

/**
 * The icon and label of a navigation item in the item's colour (kind 0 in an item's own layout,
 * 1 in the bar badge).
 */
public final class IconLabelContent implements BiAction, ChoiceAction {
    public long color;
    public ImageVector icon;
    public String label;

    public IconLabelContent(byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        IconsKt.Icon(icon, label, null, color, composer, 0, 0);
        Invalidator.text(label, null, color, NavigationDefaults.labelSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                null, (Composer) composer, 0, 0, 262138);
        return Unit.INSTANCE;
    }
}
