package unnamed;

/**
 * Compose foundation's rememberRowMeasurePolicy under the names the screens call it by.
 */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowMeasurePolicy create(Object arrangement, Object alignment, Object composer, int changed) {
        return RowKit.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy row(Object arrangement, Object alignment, Object composer, int changed) {
        return RowKit.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy rowPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return RowKit.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return RowKit.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy rememberRowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return RowKit.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
