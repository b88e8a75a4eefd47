package unnamed;

import kotlin.collections.MapsKt;

/**
 * Stand-in for Compose foundation's SpacerMeasurePolicy: a spacer has no children and takes its
 * minimum size.
 */
public final class SpacerMeasurePolicy implements AlignmentHolder {
    public static final SpacerMeasurePolicy INSTANCE = new SpacerMeasurePolicy();

    @Override
    public MeasureSource measure(MeasuringScope scope, java.util.List measurables, long constraints) {
        return scope.layout(ConstraintsUtil.getMinWidth(constraints), ConstraintsUtil.getMinHeight(constraints),
                MapsKt.emptyMap(), new SharedLambda((byte) 24));
    }
}
