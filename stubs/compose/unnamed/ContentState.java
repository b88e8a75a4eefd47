package unnamed;

/**
 * Stand-in for Compose foundation's ColumnScopeInstance: the scope a column's children (a card's
 * content) are composed in.
 */
public final class ContentState {
    public static final ContentState INSTANCE = new ContentState();

    private ContentState() {
    }
}
