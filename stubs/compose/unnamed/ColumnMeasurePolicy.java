package unnamed;

import kotlin.collections.MapsKt;

/**
 * Stand-in for Compose foundation's column MeasurePolicy: it keeps the column's arrangement and
 * horizontal alignment. Nothing is measured here: the column takes its minimum size and places nothing.
 */
public final class ColumnMeasurePolicy implements AlignmentHolder, AlignmentData, Brush, ColumnPolicy {
    public final Object arrangement;
    public final Object alignment;

    public ColumnMeasurePolicy(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public MeasureSource measure(MeasuringScope scope, java.util.List measurables, long constraints) {
        return scope.layout(ConstraintsUtil.getMinWidth(constraints), ConstraintsUtil.getMinHeight(constraints),
                MapsKt.emptyMap(), new SharedLambda((byte) 24));
    }
}
