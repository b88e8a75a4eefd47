/*
 * Interface whose dispatchScroll receives sizes and a positions array, with a default offset of
 * zero.
 */
package unnamed;

public interface ScrollDispatcher {
    default float defaultOffset() {
        return 0.0f;
    }

    void dispatchScroll(DensityScope densityScope, int size, int[] sizes, LayoutDirection layoutDirection, int[] positions);
}
