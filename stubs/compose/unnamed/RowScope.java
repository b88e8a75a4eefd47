package unnamed;

/**
 * Stand-in for Compose foundation's RowScope: what a row's children are laid out in; weight gives a
 * child its share of the row.
 */
public interface RowScope {
    static Modifier sizeModifier(RowScope scope, Modifier modifier) {
        return modifier.then(new WeightModifier(1.0f, true));
    }
}
