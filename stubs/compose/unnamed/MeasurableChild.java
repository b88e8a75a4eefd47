package unnamed;

/**
 * Compose's Measurable: a child of a layout, measured under constraints, with the parent data its
 * modifiers gave it (a box child's BoxChildData).
 */
public interface MeasurableChild {
    Object getParentData();

    ArrayWindow measure(long constraints);
}
