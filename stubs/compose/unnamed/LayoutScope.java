package unnamed;

/**
 * Stand-in for Compose foundation's PaddingValues as a scaffold hands them to its content: the space
 * its bars take at the top and the bottom.
 */
public interface LayoutScope {
    /** No bars: nothing above or below the content. */
    LayoutScope INSTANCE = new LayoutScope() {
        public float top() {
            return 0f;
        }

        public float bottom() {
            return 0f;
        }
    };

    float top();

    float bottom();

    default float getTop() {
        return top();
    }
}
