/*
 * An immutable set of four float parameters for a progressive blur, an angle, start and end
 * fractions and a curve, with value equality, hashing and a text form over all four; DEFAULT fixes
 * angle 90, start 0, end 1 and curve 1.
 */
package unnamed;

public final class ProgressiveBlur {
    public static final ProgressiveBlur DEFAULT = new ProgressiveBlur(90.0f, 0.0f, 1.0f, 1.0f);
    public final float angle;
    public final float curve;
    public final float endFraction;
    public final float startFraction;

    /**
     * The constructor order is angle, startFraction, endFraction, curve, which differs from the
     * field declaration order, so pass arguments by this order.
     */
    public ProgressiveBlur(float angle, float startFraction, float endFraction, float curve) {
        this.angle = angle;
        this.startFraction = startFraction;
        this.endFraction = endFraction;
        this.curve = curve;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressiveBlur that)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // keeping equals consistent with Float.hashCode.
        if (Float.compare(this.angle, that.angle) != 0) {
            return false;
        }
        if (Float.compare(this.startFraction, that.startFraction) != 0) {
            return false;
        }
        if (Float.compare(this.endFraction, that.endFraction) != 0) {
            return false;
        }
        return Float.compare(this.curve, that.curve) == 0;
    }

    public final int hashCode() {
        int result = Float.hashCode(this.angle) * 31;
        // The middle two fields are folded into the running value through Hashing.combine with
        // multiplier 31, in the same order equals checks them, and the curve hash is added last.
        int combined = Hashing.combine(this.startFraction, result, 31);
        combined = Hashing.combine(this.endFraction, combined, 31);
        return Float.hashCode(this.curve) + combined;
    }

    public final String toString() {
        // Hashing.beginFloatFields is handed the opening labels and the first two fields, then the
        // remaining fields are appended here in declaration order.
        StringBuilder sb = Hashing.beginFloatFields("ProgressiveBlur(angle=", this.angle, ", startFraction=", this.startFraction, ", endFraction=");
        sb.append(this.endFraction);
        sb.append(", curve=");
        sb.append(this.curve);
        sb.append(")");
        return sb.toString();
    }
}
