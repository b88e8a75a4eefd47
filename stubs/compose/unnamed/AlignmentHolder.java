package unnamed;

import java.util.List;

/**
 * Compose's MeasurePolicy: measures a layout's children under the incoming constraints and returns
 * the layout's size and placement.
 */
public interface AlignmentHolder extends MeasurePolicy {
    MeasureSource measure(MeasuringScope scope, List measurables, long constraints);
}
