/*
 * Layout node that sizes its child to a fraction of the incoming maximum width, height or both, as
 * selected by orientation, and then reports the child's measured size.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class FractionalSizeModifier extends NodeLink implements LayoutModifierNode {

    public Orientation orientation;
    public float fraction;

    /**
     * Fixes each bounded dimension that the orientation does not exclude to
     * the fraction of its maximum, kept within the incoming constraints.
     */
    @Override
    public final MeasureSource measure(MeasuringScope measureScope,
                                       MeasurableItem measurable, long constraints) {
        Orientation orientation = this.orientation;
        int maxWidth;
        int minWidth;
        if (ConstraintBits.hasBoundedWidth(constraints) && orientation != Orientation.Vertical) {
            // Example: with max 400, min 250 and fraction 0.5, the result of 200 is raised to 250
            // and both bounds become 250. With fraction 1.5 the result is 600, which exceeds 400,
            // so both bounds become 400.
            int width = Math.round(
                    ConstraintBits.maxWidth(constraints) * this.fraction);
            int minimumSize = ConstraintBits.minWidth(constraints);
            maxWidth = ConstraintBits.maxWidth(constraints);
            if (width < minimumSize)
                width = minimumSize;
            if (width <= maxWidth)
                maxWidth = width;
            minWidth = maxWidth;
        } else {
            // An unbounded dimension, or one that the orientation excludes, passes the incoming
            // constraints through unchanged.
            minWidth = ConstraintBits.minWidth(constraints);
            maxWidth = ConstraintBits.maxWidth(constraints);
        }
        int maxHeight;
        int minHeight;
        if (ConstraintBits.hasBoundedHeight(constraints) && orientation != Orientation.Horizontal) {
            int height = Math.round(
                    ConstraintBits.maxHeight(constraints) * this.fraction);
            int minimumSize = ConstraintBits.minHeight(constraints);
            maxHeight = ConstraintBits.maxHeight(constraints);
            if (height < minimumSize)
                height = minimumSize;
            if (height <= maxHeight)
                maxHeight = height;
            minHeight = maxHeight;
        } else {
            minHeight = ConstraintBits.minHeight(constraints);
            maxHeight = ConstraintBits.maxHeight(constraints);
        }
        ArrayWindow window =
                measurable.measure(ConstraintBuilder.create(minWidth, maxWidth,
                        minHeight, maxHeight));
        int width = window.width;
        int height = window.height;
        // The placement lambda holds the measured child, and the fence orders that write before
        // the lambda is handed to buildLayout.
        LayoutDispatchLambda dispatch = new LayoutDispatchLambda((byte) 2);
        dispatch.layoutState = window;
        VarHandle.storeStoreFence();
        return measureScope.buildLayout(width, height, EmptyCollections.MAP, dispatch);
    }
}
