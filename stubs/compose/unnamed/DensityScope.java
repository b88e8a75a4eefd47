package unnamed;

/**
 * Compose's Density: the screen density that sizes in dp and sp are converted with (1 where a scope
 * does not say).
 */
public interface DensityScope {
    default float density() {
        return 1.0F;
    }

    default float fontScale() {
        return 1.0F;
    }

    default float toPx(float dp) {
        return dp * density();
    }

    default float toDp(int px) {
        return px / density();
    }

    default int roundToPx(float dp) {
        return Math.round(toPx(dp));
    }

    default float getDensity() {
        return density();
    }

    default float dpToPx(float dp) {
        return toPx(dp);
    }

    /** A DpSize in pixels (a Size). */
    default long dpToPx(long dpSize) {
        return IxdeRenHelpers.packFloats(toPx(Float.intBitsToFloat((int) (dpSize >> 32))), toPx(Float.intBitsToFloat((int) dpSize)));
    }

    /** A Size in dp (a DpSize). */
    default long pxToDp(long size) {
        return IxdeRenHelpers.packFloats(Float.intBitsToFloat((int) (size >> 32)) / density(), Float.intBitsToFloat((int) size) / density());
    }
}
