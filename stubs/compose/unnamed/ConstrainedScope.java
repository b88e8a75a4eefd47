package unnamed;

/**
 * Stand-in for Compose foundation's BoxWithConstraintsScope: a box's content scope that knows the
 * box's largest width in dp (getWidth is its name in some files).
 */
public interface ConstrainedScope extends BoxScope {
    float maxWidth();

    default float getWidth() {
        return maxWidth();
    }
}
