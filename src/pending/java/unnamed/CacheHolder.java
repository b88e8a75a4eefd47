package unnamed;

import java.lang.invoke.VarHandle;

public abstract class CacheHolder {
    public static final nb2 cache;

    static {
        nb2 options = new nb2((byte) 4);
        options.b = new mx1((byte) 23);
        options.c = new n51(16);
        // Option fields are written before cache is published.
        VarHandle.storeStoreFence();
        cache = options;
        new n51(16);
        long[] emptyTable = s52.a;
        new jf1();
    }
}
