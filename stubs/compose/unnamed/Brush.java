package unnamed;

/**
 * Compose foundation's column MeasurePolicy as some columns declare it; ColumnMeasurePolicy
 * implements it.
 */
public interface Brush {
}
