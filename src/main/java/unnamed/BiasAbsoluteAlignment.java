/*
 * Places content horizontally by a bias between the two edges and always pins it to the top;
 * equality, hashing and text all treat the vertical bias as a fixed -1.0.
 */
package unnamed;

public final class BiasAbsoluteAlignment implements Alignment {
    public final float horizontalBias;

    /**
     * j is the content size and j2 the available space, each with width in the high 32 bits and
     * height in the low 32; the result packs the offset the same way. x = round((1 + bias) *
     * (spaceWidth - contentWidth) / 2), so bias 0 with 100 spare width gives 50 and bias 1 gives
     * 100; y is always 0 because its factor is 0.
     */
    @Override
    public final long align(long j, long j2, LayoutDirection layoutDirection) {
        int i = (int) (j2 >> 32) - ((int) (j >> 32));
        int i2 = ((int) (j2 & 4294967295L)) - ((int) (j & 4294967295L));
        long j3 = ((i & 4294967295L) << 32) | (i2 & 4294967295L);
        return (((long) Math.round((1.0f + horizontalBias) * (((int) (j3 >> 32)) / 2.0f))) << 32)
                | (Math.round(0.0f * (((int) (j3 & 4294967295L)) / 2.0f)) & 4294967295L);
    }

    public BiasAbsoluteAlignment(float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAbsoluteAlignment)) {
            return false;
        }
        BiasAbsoluteAlignment other = (BiasAbsoluteAlignment) obj;
        return Float.compare(horizontalBias, other.horizontalBias) == 0
                && Float.compare(-1.0f, -1.0f) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(horizontalBias);
        return Float.hashCode(-1.0f) + 31 * hash;
    }

    @Override
    public final String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + horizontalBias + ", verticalBias=-1.0)";
    }
}
