/*
 * Holds seven brush parameters (two colors, two packed center values, radius bits, an optional
 * stop array and an edge mode) and defines value equality over all of them, with a hashCode
 * folding the same fields. The stop array is kept by reference, so later changes to it by the
 * caller show up in both equals and hashCode.
 */
package unnamed;

import java.util.Arrays;

public final class BrushSpec {
    public final long startColor;
    public final long endColor;
    public final long centerX;
    public final long centerY;
    public final long radiusBits;
    public final float[] stops;
    public final EdgeMode tileMode;

    /**
     * Arguments are stored in parameter order with no checks, and fArr is not copied.
     */
    public BrushSpec(long j, long j2, long j3, long j4, long j5, float[] fArr, EdgeMode edgeMode) {
        this.startColor = j;
        this.endColor = j2;
        this.centerX = j3;
        this.centerY = j4;
        this.radiusBits = j5;
        this.stops = fArr;
        this.tileMode = edgeMode;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        // Only objects of exactly this class compare equal; subclasses never do.
        if (obj == null || BrushSpec.class != obj.getClass()) {
            return false;
        }
        BrushSpec brushSpec = (BrushSpec) obj;
        // Colors and radius are compared as raw bits, while the centers go through packedEquals.
        if (this.startColor == brushSpec.startColor && this.endColor == brushSpec.endColor && this.radiusBits == brushSpec.radiusBits && OffsetOps.packedEquals(this.centerX, brushSpec.centerX) && OffsetOps.packedEquals(this.centerY, brushSpec.centerY)) {
            float[] otherStops = brushSpec.stops;
            float[] ownStops = this.stops;
            // Two null stop arrays match, but null never matches a non-null array, even an empty
            // one.
            if (ownStops == null) {
                if (otherStops == null) {
                    z = true;
                } else {
                    z = false;
                }
            } else if (otherStops != null) {
                z = Arrays.equals(ownStops, otherStops);
            } else {
                z = false;
            }
            // The edge modes are compared by reference.
            if (z && this.tileMode == brushSpec.tileMode) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.startColor;
        // Null stops add 0; tileMode must be non-null or hashing throws.
        int c = Hashing.hashLong(this.radiusBits, Hashing.hashLong(this.endColor, Long.hashCode(j) * 31, 31), 31);
        int i = 0;
        int c2 = Hashing.hashLong(this.centerY, Hashing.hashLong(this.centerX, c, 31), 31);
        float[] stopArray = this.stops;
        if (stopArray != null) {
            i = Arrays.hashCode(stopArray);
        }
        // The result is tileMode's hash plus 31 times the sum of the folded hash and the stops
        // hash.
        return this.tileMode.hashCode() + ((c2 + i) * 31);
    }
}
