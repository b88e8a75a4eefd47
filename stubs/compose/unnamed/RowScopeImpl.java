package unnamed;

/**
 * Stand-in for Compose foundation's RowScopeInstance: the scope a row's children are composed in.
 */
public final class RowScopeImpl implements RowScope {
    public static final RowScopeImpl INSTANCE = new RowScopeImpl();

    public static Modifier fillWeight(RowScopeImpl scope, Modifier modifier) {
        return RowScope.sizeModifier(scope, modifier);
    }
}
