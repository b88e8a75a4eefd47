package unnamed;

/**
 * Compose foundation's ColumnScopeInstance under the name a column's content is given it by
 * (ContentState.INSTANCE is it).
 */
public interface BlockKeys {
    ContentState DEFAULT_KEY = ContentState.INSTANCE;
}
