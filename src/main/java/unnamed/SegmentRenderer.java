package unnamed;

/**
 * The restart entry of a composable of one segment, its slot and its suspend block; no body of it
 * is in this tree, so it composes nothing.
 */
public final class SegmentRenderer {
    public static void render(Object segment, Object slot, Object block, Composer composer, int changed) {
    }
}
