package unnamed;

/**
 * Stand-in for Compose foundation's PaddingValues as a scaffold hands them to its content: the space
 * its bars take at the top and the bottom.
 */
public interface LayoutScope {
    float top();

    float bottom();

    default float getTop() {
        return top();
    }
}
