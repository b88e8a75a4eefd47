/*
 * Applies a transform to a DrawScope. It passes both offsets through coerceInFloat with bounds 0
 * and 150, sets zoom only when it passes the test below, applies blur from the config's contrast
 * and saturation, translates by the density-scaled offsets, then applies the config.
 */
package unnamed;

public final class DrawTransformAction implements Action {
    public float offsetX;
    public float offsetY;
    public float zoom;
    public BlurColors config;

    @Override
    public final Object invoke(Object o) {
        float offsetX = this.offsetX;
        float offsetY = this.offsetY;
        float zoom = this.zoom;
        BlurColors config = this.config;
        DrawScope scope = (DrawScope) o;
        float x = ComposeHelpers.coerceInFloat(offsetX, 0.0f, 150.0f);
        float y = ComposeHelpers.coerceInFloat(offsetY, 0.0f, 150.0f);
        // A zoom of zero or below leaves scope.zoom unchanged. NaN fails the <= test and is
        // written.
        if (!(zoom <= 0.0f)) {
            scope.zoom = zoom;
        }
        BlurHelper.applyBlur(scope, config.contrast, config.saturation);
        float density = scope.density;
        // Offsets are scaled by scope.density; for example, 10 at density 2 translates by 20.
        TransformUtils.translate(scope, x * density, y * density);
        TransformUtils.applyConfig(scope, config);
        return Unit.INSTANCE;
    }
}
