package unnamed;

/**
 * NavigationItems' default item type (R8's merged lambda, kind 18), computed from the other locals:
 * an item outside a bar shows its icon and text, the bar's own default.
 */
public final class DefaultSpecLambda implements Action {
    public final byte kind;

    public DefaultSpecLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object locals) {
        return NavigationItemType.IconAndText;
    }
}
