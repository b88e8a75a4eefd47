/*
 * Receives scroll requests carrying offset arrays and exposes a damping factor that is zero by
 * default.
 */
package unnamed;

public interface ScrollDelegate {
    void scrollBy(DensityScope panBias, int i,
                  int[] initialOffset, int[] finalOffset);
    default float getDampingFactor() { return 0.0F; }
}
