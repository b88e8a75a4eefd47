package unnamed;

/**
 * Compose's box MeasurePolicy under the name the boxes read it by (BoxMeasurePolicy is it).
 */
public interface BoxPolicy {
}
