package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Stand-in for AndroidX activity-compose's LocalActivityResultRegistryOwner: the owner provided,
 * else the activity found from the local context (null when there is none).
 */
public final class PlatformLocal {
    public static final ProvidableLocal LOCAL = new ProvidableLocal(null);

    private PlatformLocal() {
    }

    public static Object current(Object composer) {
        Composer c = (Composer) composer;
        Object owner = c.consume(LOCAL);
        if (owner != null) return owner;
        Context context = (Context) c.consume(AndroidCompositionLocals.LocalContext);
        while (context instanceof ContextWrapper wrapper) {
            if (context instanceof BaseActivity) return context;
            context = wrapper.getBaseContext();
        }
        return null;
    }
}
