/*
 * Maps bounds, two longs and a layout direction to a long.
 */
package unnamed;

public interface ValueProvider {
    long applyScroll(BoundsRect bounds, long x, LayoutDirection prev, long flage);
}
