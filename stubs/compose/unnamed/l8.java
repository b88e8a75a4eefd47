package unnamed;

import android.graphics.RenderEffect;

/**
 * Compose graphics' RenderEffect around a platform effect (b), under the name R8 gave it.
 */
public final class l8 extends mf {
    public RenderEffect b;

    @Override
    public RenderEffect c() {
        return b;
    }
}
