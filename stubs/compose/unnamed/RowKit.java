package unnamed;

/**
 * Stand-in for Compose foundation's rememberRowMeasurePolicy: the policy of a row with its arrangement
 * and vertical alignment. It holds no state, so nothing is remembered.
 */
public final class RowKit {
    private RowKit() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
