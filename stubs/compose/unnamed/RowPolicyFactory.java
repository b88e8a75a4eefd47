package unnamed;

/**
 * Compose foundation's rememberRowMeasurePolicy under the name some rows call it by.
 */
public final class RowPolicyFactory {
    private RowPolicyFactory() {
    }

    public static RowMeasurePolicy create(Object arrangement, Object alignment, Object composer, int changed) {
        return RowKit.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
