/*
 * Sizes a layout node from its child's min or max intrinsic height, chosen by sizeMode. Both
 * intrinsic-height overrides ask the measurable for the given width. measure takes the width out
 * of the incoming packed constraints, queries the same intrinsic height for it, and builds a
 * Constraints value from the result. enforcesHeight reports the enforceHeight flag.
 */
package unnamed;

public final class IntrinsicHeightNode extends IntrinsicNode {
    public IntrinsicSizeMode sizeMode;
    public boolean enforceHeight;

    @Override
    public final boolean enforcesHeight() {
        return enforceHeight;
    }

    @Override
    public final int intrinsicHeight(MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        boolean useMin = this.sizeMode == IntrinsicSizeMode.Min;
        if (useMin) {
            return intrinsicMeasurable.minIntrinsicHeight(i);
        }
        return intrinsicMeasurable.maxIntrinsicHeight(i);
    }

    @Override
    public final long measure(IntrinsicMeasurable intrinsicMeasurable, long j) {
        boolean useMin = this.sizeMode == IntrinsicSizeMode.Min;
        int sizeHeight = useMin ? intrinsicMeasurable.minIntrinsicHeight(ConstraintUtils.widthOf(j)) : intrinsicMeasurable.maxIntrinsicHeight(ConstraintUtils.widthOf(j));
        // A negative intrinsic height becomes 0 before it is passed as both of the last two
        // Constraints.of arguments; e.g. 120 stays 120, while -5 becomes 0.
        int h = sizeHeight >= 0 ? sizeHeight : 0;
        if (h < 0) {
            ThrowUtils.throwIllegalArgument("height must be >= 0");
        }
        return Constraints.of(0, Integer.MAX_VALUE, h, h);
    }

    @Override
    public final int intrinsicHeightAlt(MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        boolean useMin = this.sizeMode == IntrinsicSizeMode.Min;
        if (useMin) {
            return intrinsicMeasurable.minIntrinsicHeight(i);
        }
        return intrinsicMeasurable.maxIntrinsicHeight(i);
    }
}
