package unnamed;

import android.graphics.RenderEffect;

/**
 * Compose graphics' RenderEffect under the name R8 gave it: an effect that gives its platform effect
 * (c).
 */
public abstract class mf {
    public abstract RenderEffect c();
}
