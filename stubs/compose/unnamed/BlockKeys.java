package unnamed;

/**
 * Stand-in for Compose foundation's ColumnScopeInstance under the name a column's content is
 * given it by: the scope a column's children are composed in.
 */
public final class BlockKeys {
    public static final BlockKeys DEFAULT_KEY = new BlockKeys();

    private BlockKeys() {
    }
}
