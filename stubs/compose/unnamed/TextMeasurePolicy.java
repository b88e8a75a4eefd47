package unnamed;

import kotlin.collections.MapsKt;

/**
 * Stand-in for Compose foundation's text measure policy: nothing is measured here, so a text takes
 * its minimum size.
 */
public final class TextMeasurePolicy implements AlignmentHolder {
    public static final TextMeasurePolicy INSTANCE = new TextMeasurePolicy();

    @Override
    public MeasureSource measure(MeasuringScope scope, java.util.List measurables, long constraints) {
        return scope.layout(ConstraintsUtil.getMinWidth(constraints), ConstraintsUtil.getMinHeight(constraints),
                MapsKt.emptyMap(), new SharedLambda((byte) 24));
    }
}
