package unnamed;

/** Stand-in for a layout scope instance (a column's) that a card's content is composed in. */
public final class ContentState {
    public static final ContentState INSTANCE = new ContentState();

    private ContentState() {
    }
}
