/*
 * A lazy-list node that measures its child without change and answers beyond-bounds questions.
 * isReverseDirection maps a direction code to forward or reverse. hasItemsBeyondBounds combines
 * that with orientation and the state's item count.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class LazyListMeasureModifier extends DrawModifierBase implements MeasuringNode {
    public static final EmptyBeyondBoundsScope DEFAULT_SPEC = new EmptyBeyondBoundsScope();

    public BeyondBoundsState state;

    public BeyondBoundsInfo beyondBoundsInfo;

    public AxisOrientation orientation;

    /**
     * Codes 1 and 5 are forward and codes 2 and 6 are reverse. Code 3 is reverse only for layout
     * direction ordinal 1, and code 4 only for ordinal 0.
     */
    public final boolean isReverseDirection(int direction) {
        if (direction == 1) {
            return false;
        }
        if (direction == 2) {
            return true;
        }
        if (direction == 5) {
            return false;
        }
        if (direction == 6) {
            return true;
        }
        if (direction == 3) {
            int iOrdinal = BlendModeFormatter.requireLayoutNode(this).layoutDirection.ordinal();
            if (iOrdinal == 0) {
                return false;
            }
            if (iOrdinal == 1) {
                return true;
            }
            ErrorReporter.noWhenBranchMatched();
        } else if (direction == 4) {
            int iOrdinal2 = BlendModeFormatter.requireLayoutNode(this).layoutDirection.ordinal();
            if (iOrdinal2 == 0) {
                return true;
            }
            if (iOrdinal2 == 1) {
                return false;
            }
            ErrorReporter.noWhenBranchMatched();
        } else {
            Assertions.throwIllegalState("Lazy list does not support beyond bounds layout for the specified direction");
        }
        return false;
    }

    @Override
    public final MeasureSource measure(ScopeType scopeType, MeasurableItem measurable, long constraints) {
        // The child is measured with the incoming constraints, and this node reports exactly the
        // child's size. The lambda keeps the result for placement, and the fence publishes that
        // field before the lambda is handed on.
        ArrayWindow layoutResult = measurable.measure(constraints);
        int width = layoutResult.width;
        int height = layoutResult.height;
        LayoutDispatchLambda layoutDispatchLambda = new LayoutDispatchLambda((byte) 5);
        layoutDispatchLambda.layoutState = layoutResult;
        VarHandle.storeStoreFence();
        return scopeType.layout(width, height, EmptyEntries.INSTANCE, layoutDispatchLambda);
    }

    public final boolean hasItemsBeyondBounds(BeyondBoundsInterval layoutInfo, int direction) {
        // Codes 5 and 6 answer false for a horizontal list, and codes 3 and 4 answer false for a
        // vertical one. Codes 1 and 2 apply to either orientation.
        if (direction == 5 || direction == 6) {
            if (this.orientation == AxisOrientation.Horizontal) {
                return false;
            }
        } else if (direction == 3 || direction == 4) {
            if (this.orientation == AxisOrientation.Vertical) {
                return false;
            }
        } else if (direction != 1 && direction != 2) {
            Assertions.throwIllegalState("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }
        // With 10 items and an interval of 3..7, a reverse code checks 7 < 9, which is true, and a
        // forward code checks 3 > 0, also true. An interval of 0..9 answers false both ways.
        return isReverseDirection(direction) ? layoutInfo.end < this.state.itemCount() - 1 : layoutInfo.start > 0;
    }
}
