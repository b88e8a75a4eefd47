package unnamed;

/**
 * Stand-in for Compose foundation's pager helpers that a fling reads: the direction it goes and how
 * far the current page is scrolled, in pixels.
 */
public final class PagerMath {
    private PagerMath() {
    }

    public static boolean isForward(PagerScrollState state, float velocity) {
        return velocity > 0.0F;
    }

    public static float currentOffset(PagerScrollState state) {
        return state.currentPageOffsetFraction * state.pageSize();
    }
}
