/*
 * Action whose kind picks between two uses of one vector render state. Kind 0 marks the state
 * dirty and invalidates it. Any other kind draws the root group scaled by the state's two scale
 * factors.
 */
package unnamed;

public final class ToastActionHandler implements Action {
    public VectorRenderState state;

    public ToastActionHandler(byte kind) {
        this.kind = kind;
    }

    public final byte kind;

    @Override
    public final Object invoke(Object scopeArg) {
        byte kind = this.kind;
        zu2 unit = zu2.a;
        VectorRenderState state = this.state;
        switch (kind) {
            case 0:
                ApplyScope eventApplier = (ApplyScope) scopeArg;
                state.dirty = true;
                state.invalidator.invalidate();
                return unit;
            default:
                DrawHelpers drawScope = (DrawHelpers) scopeArg;
                VGroup vGroup = state.root;
                float scaleX = state.scaleX;
                float scaleY = state.scaleY;
                dc canvas = drawScope.drawContext();
                // Saves a value from the canvas before changing the transform. The finally block
                // passes it to Bits.restoreTransform, so the scaling is undone even when drawing
                // throws.
                long value = canvas.r();
                canvas.f().l();
                try {
                    nx2 transform = (nx2) canvas.b;
                    transform.x(scaleX, scaleY, 0L);
                    vGroup.draw(drawScope);
                    // The finally block still runs after this return.
                    return unit;
                } finally {
                    Bits.restoreTransform(canvas, value);
                }
        }
    }
}
