package unnamed;

/**
 * Compose foundation's rememberColumnMeasurePolicy under the name some columns call it by.
 */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnMeasurePolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return ColumnKit.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
