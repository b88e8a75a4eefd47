package unnamed;

import android.graphics.RenderEffect;

/**
 * Stand-in for Compose graphics' RenderEffect: an effect that becomes a platform RenderEffect when
 * a layer is drawn.
 */
public abstract class ImageEffect {
    public abstract RenderEffect toRenderEffect();
}
