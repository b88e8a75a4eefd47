package unnamed;

/**
 * Stand-in for Compose UI's BiasAlignment: a place in a box given by a horizontal and a vertical bias
 * (-1 start or top, 0 centre, 1 end or bottom). Sizes and offsets are packed as Alignment packs them.
 */
public final class BiasAlignment implements Alignment, AlignmentSpec, CenterAlign {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public long align(long size, long space, LayoutDirection layoutDirection) {
        float halfWidth = ((int) (space >> 32) - (int) (size >> 32)) / 2.0f;
        float halfHeight = ((int) space - (int) size) / 2.0f;
        float bias = layoutDirection == LayoutDirection.Ltr ? horizontalBias : -horizontalBias;
        return ((long) Math.round((1 + bias) * halfWidth) << 32) | (Math.round((1 + verticalBias) * halfHeight) & 0xffffffffL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BiasAlignment that && Float.compare(horizontalBias, that.horizontalBias) == 0
                && Float.compare(verticalBias, that.verticalBias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" + horizontalBias + ", verticalBias=" + verticalBias + ")";
    }
}
