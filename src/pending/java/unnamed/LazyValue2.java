/*
 * On the first getCache call, creates a ContentBlock wrapping a CacheLambda bound to this object
 * and its current scope, and stores it in cache. Later calls return that same block while cache
 * stays set.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class LazyValue2 {
    public Object key;
    public Object owner;
    public int flags;
    public ContentBlock cache;
    public ScopeHolder scope;

    public final SuspendFunction2 getCache() {
        ContentBlock cache = this.cache;
        if (cache == null) {
            ScopeHolder scope = this.scope;
            CacheLambda lambda = new CacheLambda((byte) 13);
            lambda.scope = scope;
            lambda.owner = this;
            VarHandle.storeStoreFence();
            cache = new ContentBlock(818252804, true, lambda);
            this.cache = cache;
        }
        return cache;
    }
}
