package unnamed;

/**
 * Stand-in for Compose foundation's ContentInViewNode: whether a rectangle is in view, its queue of
 * bring-into-view requests and its scroll animation. Nothing scrolls here, so all is in view.
 */
public final class ContentInView {
    public final BringIntoViewQueue queue = new BringIntoViewQueue();
    public boolean isAnimating;

    public boolean isInView(RectF2 bounds) {
        return true;
    }

    public void startAnimation(long startTime) {
    }
}
