package unnamed;

/**
 * Compose foundation's rememberColumnMeasurePolicy under the name some columns call it by.
 */
public final class BrushFactory {
    public static ColumnMeasurePolicy create(Object arrangement, Object alignment, Object composer, int changed) {
        return ColumnKit.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static ColumnMeasurePolicy columnPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return create(arrangement, alignment, composer, changed);
    }

    public static ColumnMeasurePolicy createBrush(Object arrangement, Object alignment, Object composer, int changed) {
        return create(arrangement, alignment, composer, changed);
    }

    public static ColumnMeasurePolicy rememberBrush(Object arrangement, Object alignment, Object composer, int changed) {
        return create(arrangement, alignment, composer, changed);
    }
}
