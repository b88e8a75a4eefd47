/*
 * Horizontal alignment by a bias value: the free space beside the content is halved and scaled by
 * 1 + bias, with the bias negated for any direction other than Ltr. E.g. size 20 in space 100
 * gives 0 for bias -1, 40 for 0 and 80 for 1.
 */
package unnamed;

public final class HorizontalBias implements HorizontalAlign, HorizontalAlignment {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    public final int calculateOffset(int size, int space, WritingDirection layoutDirection) {
        float halfRemaining = (space - size) / 2.0f;
        WritingDirection ltr = WritingDirection.Ltr;
        float effectiveBias = this.bias;
        if (layoutDirection != ltr) {
            effectiveBias *= -1;
        }
        return Math.round((1 + effectiveBias) * halfRemaining);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalBias)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0.
        return Float.compare(this.bias, ((HorizontalBias) other).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return "Horizontal(bias=" + this.bias + ")";
    }
}
