/*
 * Publishes one lazily created default, built from a SpecConfig of kind 0, through the static
 * defaultSpec.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class AnimationDefaults implements DefaultsProvider {
    public static final LazyHolder defaultSpec;

    static {
        SpecConfig spec = new SpecConfig();
        spec.kind = 0;
        VarHandle.storeStoreFence();
        defaultSpec = StateFactory.createLazy(spec);
    }
}
