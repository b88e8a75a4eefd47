package unnamed;

/**
 * Stand-in for Compose foundation's rememberColumnMeasurePolicy: the policy of a column with its
 * arrangement and horizontal alignment. It holds no state, so nothing is remembered.
 */
public final class ColumnKit {
    private ColumnKit() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}
