/*
 * Draws painter into a draw scope at a given density and scale, then restores both. invoke swaps
 * the draw context's density for target, saves the draw target, scales the transform by scale on
 * both axes and draws. It then restores the target, the saved size and the previous density.
 * target, scale and painter must be set before invoke, and both opcode branches run the same
 * steps.
 */
package unnamed;

import kotlin.Unit;

public final class DrawScopeLambda implements Action {
    public DensityScope target;
    public float scale;
    public DrawPainter painter;
    /**
     * Selects a branch, but both branches behave identically.
     */
    public final byte opcode;

    public DrawScopeLambda(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object receiver) {
        byte opcode = this.opcode;
        Unit unit = Unit.INSTANCE;
        switch (opcode) {
            case 0: {
                Painter2 drawScope = (Painter2) receiver;
                DensityScope previous = drawScope.getDrawContext().getDensity();
                drawScope.getDrawContext().setDensity(target);
                // The outer finally restores the density even if scaling or drawing throws, so
                // later drawing in the same scope is not left at target's density.
                try {
                    float scale = this.scale;
                    Canvas canvas = drawScope.getDrawContext();
                    long savedState = canvas.getSize();
                    // save is paired with restore in the inner finally. The size read just before
                    // is written back there as well, undoing any change made while drawing.
                    canvas.getDrawTarget().save();
                    try {
                        ((Path2) canvas.transform).scale(scale, scale, 0L);
                        Arrays2.draw(drawScope, painter);
                    } finally {
                        canvas.getDrawTarget().restore();
                        canvas.setSize(savedState);
                    }
                } finally {
                    drawScope.getDrawContext().setDensity(previous);
                }
                return unit;
            }
            default: {
                Painter2 drawScope = (Painter2) receiver;
                DensityScope previous = drawScope.getDrawContext().getDensity();
                drawScope.getDrawContext().setDensity(target);
                try {
                    float scale = this.scale;
                    Canvas canvas = drawScope.getDrawContext();
                    long savedState = canvas.getSize();
                    canvas.getDrawTarget().save();
                    try {
                        ((Path2) canvas.transform).scale(scale, scale, 0L);
                        Arrays2.draw(drawScope, painter);
                    } finally {
                        canvas.getDrawTarget().restore();
                        canvas.setSize(savedState);
                    }
                } finally {
                    drawScope.getDrawContext().setDensity(previous);
                }
                return unit;
            }
        }
    }
}
