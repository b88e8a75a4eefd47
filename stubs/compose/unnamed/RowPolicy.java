package unnamed;

/**
 * Compose's row MeasurePolicy under the name some rows read it by (RowMeasurePolicy is it).
 */
public interface RowPolicy {
}
