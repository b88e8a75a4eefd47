package unnamed;

import kotlin.collections.MapsKt;

/**
 * Stand-in for Compose foundation's row MeasurePolicy: it keeps the row's arrangement and vertical
 * alignment. Nothing is measured here: the row takes its minimum size and places nothing.
 */
public final class RowMeasurePolicy implements AlignmentHolder, RowPolicy {
    public final Object arrangement;
    public final Object alignment;

    public RowMeasurePolicy(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public MeasureSource measure(MeasuringScope scope, java.util.List measurables, long constraints) {
        return scope.layout(ConstraintsUtil.getMinWidth(constraints), ConstraintsUtil.getMinHeight(constraints),
                MapsKt.emptyMap(), new SharedLambda((byte) 24));
    }
}
