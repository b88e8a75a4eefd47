package unnamed;

import android.graphics.RenderEffect;

/**
 * Stand-in for Compose graphics' RenderEffect over a platform one (a runtime shader's, or a chain
 * of two effects).
 */
public final class ShaderEffect extends ImageEffect {
    public RenderEffect effect;

    @Override
    public RenderEffect toRenderEffect() {
        return effect;
    }
}
