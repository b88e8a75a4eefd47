package unnamed;

/**
 * The icon of a navigation item, tinted with the item's colour (kind 0 under its label, 1 moving
 * with the selection).
 */
public final class IconOnlyContent implements BiAction, ChoiceAction {
    public long color;
    public ImageVector icon;

    public IconOnlyContent(byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        IconsKt.Icon(icon, null, null, color, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
