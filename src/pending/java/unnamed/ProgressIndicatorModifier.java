/*
 * Draw modifier that calls b on the draw scope before drawing, then draws with color only while
 * progress reads above zero. c1 hands a z0 of kind 8 built on this to ColorUtils.K.
 */
package unnamed;

public final class ProgressIndicatorModifier extends DrawModifierBase implements m50 {

    public SuspendingEmitter emitter;

    public long color;

    public boolean enabled;

    public boolean pressed;

    public boolean animating;

    public boolean finished;

    public ha progress;

    public yh2 startState;

    public yh2 endState;

    @Override

    public final void c0(nw0 drawScope) {

        drawScope.b();

        float progressValue = ((Number)this.progress.d()).floatValue();

        if (progressValue > 0.0f) {

            DrawHelpers.y(drawScope, this.color, drawScope.d.a(), progressValue, 0, 114);

        }

    }

    @Override

    public final void c1() {

        ColorUtils.K(this.Y0(), null, new z0(this, null, (byte)8), 3);

    }

}
