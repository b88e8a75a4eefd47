/*
 * Draw modifier that paints its content and then a translucent black overlay depending on state
 * flags, and can start a pulse animation on its coroutine scope.
 */
package unnamed;

public final class PulseEffectDrawable extends DrawModifierBase implements DrawModifier {
    public SuspendingEmitter state;
    public boolean active;
    public boolean flashing;
    public boolean highlighted;

    @Override
    public final void startPulse() {
        ColorUtils.launch(getCoroutineScope(), null, new StartPulseBlock(this, null, (byte) 1), 3);
    }

    @Override
    public final void draw(DrawScope contentDrawScope) {
        contentDrawScope.drawContent();
        DrawHelpers helpers = contentDrawScope.scene;
        if (highlighted) {
            // Highlighted takes precedence: a 30 percent black overlay is drawn and the method
            // returns, so the lighter overlay is never added on top.
            DrawHelpers.drawOverlay(contentDrawScope, SystemForegroundHelper.copyWithAlpha(SystemForegroundHelper.Black, 0.3f), helpers.bounds(), 0.0f, 0, 122);
            return;
        }
        // Active or flashing alone gives a 10 percent overlay; with no flag set only the content
        // is drawn.
        if (active || flashing) {
            DrawHelpers.drawOverlay(contentDrawScope, SystemForegroundHelper.copyWithAlpha(SystemForegroundHelper.Black, 0.1f), helpers.bounds(), 0.0f, 0, 122);
        }
    }
}
