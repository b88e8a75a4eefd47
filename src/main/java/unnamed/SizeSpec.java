/*
 * Size contract: implementers supply min and max size and a scale. Defaults give unbounded max
 * width, elevation 2, corner radius 16 and a 48×48 minimum touch target packed into one long.
 */
package unnamed;

public interface SizeSpec {
    long getMinSize();

    long getMaxSize();

    float getScale();

    default float getMaxWidth() {
        return Float.MAX_VALUE;
    }

    default float getElevation() {
        return 2f;
    }

    default float getCornerRadius() {
        return 16f;
    }

    default long getMinTouchTargetSize() {
        return PositionHelpers.packFloats(48f, 48f);
    }

}
