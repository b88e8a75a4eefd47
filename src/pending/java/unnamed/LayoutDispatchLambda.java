/*
 * Picks one placement call per invoke from the opcode fixed at construction, applied to the
 * receiver and the current layoutState. Opcodes 0, 5, 10 and 14 call place. Opcodes 1 to 3, 7 to 9
 * and 12 to 13 call placeRelative. Opcode 6 calls placeRelativeWithLayer and opcode 11 calls
 * placeWithLayer. Opcode 4 works out the offset itself from layout direction and parent width. The
 * class changes no state of its own; any effect comes from the ArrayCopier and ArrayWindow calls.
 */
package unnamed;

import kotlin.Unit;

/**
 * One Action class shared by many placement callbacks; the opcode given at construction picks the
 * case. layoutState must be assigned before invoke, and the receiver must be an ArrayCopier or the
 * cast throws.
 */
public final class LayoutDispatchLambda implements Action {
    /**
     * Read anew on every invoke, so assigning a different window between calls makes the same
     * instance place that window; nothing here checks it for null.
     */
    public ArrayWindow layoutState;
    /**
     * Final, so one instance always takes the same case; bytes 15 to 127 and all negative values
     * reach the default case.
     */
    public final byte opcode;

    public LayoutDispatchLambda(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object receiver) {
        byte opcode = this.opcode;
        // Every case returns this same Unit value, so callers get nothing back beyond the side
        // effects of placement.
        Unit unit = Unit.INSTANCE;
        // Every case places at offset 0, 0; the cases differ only in which ArrayCopier call they
        // make.
        switch (opcode) {
            case 0: {
                ArrayWindow layoutState = this.layoutState;
                ArrayCopier.place((ArrayCopier) receiver, layoutState, 0, 0);
                return unit;
            }
            case 1: {
                ArrayWindow layoutState = this.layoutState;
                ArrayCopier.placeRelative((ArrayCopier) receiver, layoutState, 0, 0);
                return unit;
            }
            case 2: {
                ArrayWindow layoutState = this.layoutState;
                ArrayCopier.placeRelative((ArrayCopier) receiver, layoutState, 0, 0);
                return unit;
            }
            case 3: {
                ArrayWindow layoutState = this.layoutState;
                ArrayCopier.placeRelative((ArrayCopier) receiver, layoutState, 0, 0);
                return unit;
            }
            case 4: {
                ArrayWindow layoutState = this.layoutState;
                ArrayCopier copier = (ArrayCopier) receiver;
                // With left-to-right direction, or a parent width of 0, the content sits at x 0,
                // shifted by contentOffset.
                if (copier.getLayoutDirection() == LayoutDirection.Ltr || copier.getParentWidth() == 0) {
                    // A parent width of 0 also takes this branch in right-to-left layouts, which
                    // avoids a negative x: with width 40 the other branch would give 0 - 40 = -40,
                    // but here x stays 0.
                    copier.notifyPlaced(layoutState);
                    layoutState.placeAt(IntOffsets.plus(0, layoutState.contentOffset), 0.0f, null);
                } else {
                    // Right-to-left: align against the parent's right edge.
                    long offset = (long) (copier.getParentWidth() - layoutState.width) << 32;
                    // Both branches call notifyPlaced before placeAt.
                    copier.notifyPlaced(layoutState);
                    // The x of parentWidth - width is shifted into the high 32 bits with y 0 in
                    // the low bits. For example, parent 300 and width 100 give x 200. If the
                    // window is wider than the parent, the difference is negative and the shifted
                    // long keeps that sign.
                    layoutState.placeAt(IntOffsets.plus(offset, layoutState.contentOffset), 0.0f, null);
                }
                return unit;
            }
            case 5: {
                ArrayWindow layoutState = this.layoutState;
                ArrayCopier.place((ArrayCopier) receiver, layoutState, 0, 0);
                return unit;
            }
            case 6: {
                ArrayWindow layoutState = this.layoutState;
                // Unlike the other cases, this call passes two extra arguments, null and 12, as
                // given here.
                ArrayCopier.placeRelativeWithLayer((ArrayCopier) receiver, layoutState, 0, 0, null, 12);
                return unit;
            }
            case 7: {
                ArrayWindow layoutState = this.layoutState;
                ArrayCopier.placeRelative((ArrayCopier) receiver, layoutState, 0, 0);
                return unit;
            }
            case 8: {
                ArrayWindow layoutState = this.layoutState;
                ArrayCopier.placeRelative((ArrayCopier) receiver, layoutState, 0, 0);
                return unit;
            }
            case 9: {
                ArrayWindow layoutState = this.layoutState;
                ArrayCopier.placeRelative((ArrayCopier) receiver, layoutState, 0, 0);
                return unit;
            }
            case 10: {
                ArrayWindow layoutState = this.layoutState;
                ArrayCopier.place((ArrayCopier) receiver, layoutState, 0, 0);
                return unit;
            }
            case 11: {
                ArrayWindow layoutState = this.layoutState;
                // Same offsets as the place cases, but routed through placeWithLayer with no extra
                // arguments.
                ArrayCopier.placeWithLayer((ArrayCopier) receiver, layoutState, 0, 0);
                return unit;
            }
            case 12: {
                ArrayWindow layoutState = this.layoutState;
                ArrayCopier.placeRelative((ArrayCopier) receiver, layoutState, 0, 0);
                return unit;
            }
            case 13: {
                ArrayWindow layoutState = this.layoutState;
                ArrayCopier.placeRelative((ArrayCopier) receiver, layoutState, 0, 0);
                return unit;
            }
            case 14: {
                ArrayWindow layoutState = this.layoutState;
                ArrayCopier.place((ArrayCopier) receiver, layoutState, 0, 0);
                return unit;
            }
            // Any opcode without its own case, including negative bytes, uses placeRelative.
            default: {
                ArrayWindow layoutState = this.layoutState;
                ArrayCopier.placeRelative((ArrayCopier) receiver, layoutState, 0, 0);
                return unit;
            }
        }
    }
}
