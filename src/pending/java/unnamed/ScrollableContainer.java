/*
 * Contract for drawing a container and reporting its size bounds and enabled flag.
 */
package unnamed;

public interface ScrollableContainer {
    void draw(DrawHelpers drawHelpers, DensityScope densityScope, TransformSource transformSource, Action action, int i);

    float getMaximumSize();

    float getMinimumSize();

    boolean isEnabled();
}
