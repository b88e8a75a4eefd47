package unnamed;

/**
 * Stand-in for Compose UI's search beyond a node's bounds: with nothing laid out there is no
 * beyond-bounds layout, so the search answers null (not done) as Compose does without one.
 */
public final class BeyondBoundsSearch {
    private BeyondBoundsSearch() {
    }

    public static Object searchBeyondBounds(Object node, int direction, Object block) {
        return null;
    }
}
