package unnamed;

/**
 * Compose's column MeasurePolicy under the name some columns read it by (ColumnMeasurePolicy is it).
 */
public interface ColumnPolicy {
}
