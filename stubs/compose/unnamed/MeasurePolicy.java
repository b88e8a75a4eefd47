package unnamed;

/**
 * Compose's MeasurePolicy under the name the layouts read it by (AlignmentHolder is it).
 */
public interface MeasurePolicy {
}
