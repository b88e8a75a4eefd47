/*
 * Holds one float multiplier; equality uses Float.compare, so NaN equals NaN and 0.0 differs from
 * -0.0, consistent with Float.hashCode.
 */
package unnamed;

public final class BaselineShift {
    public float multiplier;

    public final boolean equals(Object other) {
        float f = this.multiplier;
        return (other instanceof BaselineShift) && Float.compare(f, ((BaselineShift) other).multiplier) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.multiplier);
    }

    public final String toString() {
        float f = this.multiplier;
        return "BaselineShift(multiplier=" + f + ")";
    }
}
